/*
 * setUser stores a user profile; observeUser supplies one as a Flow.
 */
package app.cosmetics.data;

import kotlinx.coroutines.flow.Flow;

import app.model.UserProfile;

public interface UserRepository {
    Flow<UserProfile> observeUser();

    void setUser(UserProfile userProfile);
}
