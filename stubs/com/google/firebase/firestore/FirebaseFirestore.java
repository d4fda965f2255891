// Stand-in for Cloud Firestore (com.google.firebase.firestore.FirebaseFirestore), not the real SDK.
// A small working replacement: the documents live in memory for the run (see DocumentStore); writes
// apply at once, complete their Task and notify the collection's snapshot listeners.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class FirebaseFirestore {
    static final String DEFAULT_DATABASE = "(default)";

    private final String databaseId;
    final DocumentStore store = new DocumentStore(this);

    FirebaseFirestore(String databaseId) {
        this.databaseId = databaseId;
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        return app.get(FirestoreMultiDbComponent.class).get(DEFAULT_DATABASE);
    }

    /** Builds the instance of the default database; FirestoreMultiDbComponent keeps it. */
    public static FirebaseFirestore newInstance(Context context, FirebaseApp app, Object authProvider,
            Object appCheckProvider, FirestoreMultiDbComponent instanceRegistry, Object metadataProvider) {
        return new FirebaseFirestore(DEFAULT_DATABASE);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, DocumentStore.checkPath(collectionPath, true));
    }

    @Override
    public String toString() {
        return "FirebaseFirestore{database=" + databaseId + "}";
    }
}
