/*
 * Holds the current user profile in a state flow. Observers read it through observeUser and
 * setUser replaces it.
 */
package app.data.preferences;

import app.cosmetics.data.UserRepository;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import app.model.UserProfile;

public final class UserStore implements UserRepository
{
    /**
     * Starts from a placeholder profile, so collectors always receive a value before any setUser
     * call.
     */
    public final MutableStateFlow<UserProfile> userState = StateFlowKt.MutableStateFlow(new UserProfile(null, null, null, true));

    @Override
    public final Flow<UserProfile> observeUser()
    {
        return this.userState;
    }

    @Override
    public final void setUser(UserProfile user)
    {
        Intrinsics.checkNotNullParameter(user, "user");
        // StateFlow does not emit again when the new profile equals the current one.
        this.userState.setValue(user);
    }
}
