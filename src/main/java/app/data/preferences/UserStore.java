package app.data.preferences;

import app.cosmetics.data.SelectionStore;

import states.ObservableStateFactory;

import flows.BooleanFlowState;
import flows.Flow;

import intrinsics.Intrinsics;

import models.UserProfile;

public final class UserStore implements SelectionStore
{
    public final BooleanFlowState userState = (BooleanFlowState) ObservableStateFactory.create(new UserProfile(null, null, null, true));

    @Override
    public final Flow<UserProfile> observeSelection()
    {
        return this.userState;
    }

    @Override
    public final void setSelection(UserProfile user)
    {
        Intrinsics.checkNotNullParameter(user, "user");
        this.userState.setValue(user);
    }
}
