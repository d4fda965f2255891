package app.cosmetics.data;

import domain.ColorSelectionList;

import kotlinx.coroutines.flow.Flow;

public interface UserSession {

    Object clearSession();

    Object deleteAccount();

    Flow<ColorSelectionList<Boolean>> observeLoggedIn();

    Object onSignedOut();

    Object refreshToken();

    Object logout();

    Object login();
}
