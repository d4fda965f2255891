// Stand-in for Firebase Remote Config's per-app component
// (com.google.firebase.remoteconfig.RemoteConfigComponent), not the real SDK.
// FirebaseApp.get(RemoteConfigComponent.class) builds it once per app.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;

public class RemoteConfigComponent {
    private final FirebaseApp app;
    private FirebaseRemoteConfig defaultInstance;

    RemoteConfigComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new FirebaseRemoteConfig(app);
        }
        return defaultInstance;
    }
}
