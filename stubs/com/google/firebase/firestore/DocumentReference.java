// Stand-in for Cloud Firestore (com.google.firebase.firestore.DocumentReference), not the real SDK.
// set and delete apply to the in-memory documents at once and return a completed Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return DocumentStore.idOf(path);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        // a collection path relative to a document has an odd number of segments
        return new CollectionReference(firestore, path + "/" + DocumentStore.checkPath(collectionPath, true));
    }

    /** Writes the fields of data (a Map or an object of the app's models) as this whole document. */
    public Task<Void> set(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        firestore.store.set(path, firestore.store.toJson(data));
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.store.delete(path);
        return Tasks.forResult(null);
    }
}
