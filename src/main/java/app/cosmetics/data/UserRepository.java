package app.cosmetics.data;

import kotlinx.coroutines.flow.Flow;

import app.model.UserProfile;

public interface SelectionStore {
    Flow<UserProfile> observeSelection();

    void setSelection(UserProfile userProfile);
}
