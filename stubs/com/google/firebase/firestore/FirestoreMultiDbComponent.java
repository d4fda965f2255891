// Stand-in for Cloud Firestore's per-app instance registry
// (com.google.firebase.firestore.FirestoreMultiDbComponent), not the real SDK.
// FirebaseApp.get(FirestoreMultiDbComponent.class) builds it once per app.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirestoreMultiDbComponent {
    public final Map<String, FirebaseFirestore> instances = new HashMap<>();
    public final Context context;
    public final FirebaseApp app;
    /**
     * Fixed to null in this stub, whereas the real component holds the providers it was built
     * with.
     */
    public final Object authProvider = null;
    public final Object appCheckProvider = null;
    public final Object metadataProvider = null;

    FirestoreMultiDbComponent(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    public synchronized FirebaseFirestore get(String databaseId) {
        FirebaseFirestore firestore = instances.get(databaseId);
        if (firestore == null) {
            firestore = new FirebaseFirestore(databaseId);
            instances.put(databaseId, firestore);
        }
        return firestore;
    }
}
