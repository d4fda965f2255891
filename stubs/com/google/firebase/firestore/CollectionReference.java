// Stand-in for Cloud Firestore (com.google.firebase.firestore.CollectionReference), not the real SDK.
package com.google.firebase.firestore;

public class CollectionReference {
    final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        // a document path relative to a collection has an odd number of segments
        return new DocumentReference(firestore, path + "/" + DocumentStore.checkPath(documentPath, true));
    }

    /** Listens to every document of this collection: the current ones at once, then after each change. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store.listen(path, listener);
    }
}
