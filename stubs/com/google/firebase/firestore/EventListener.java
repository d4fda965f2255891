// Stand-in for Cloud Firestore (com.google.firebase.firestore.EventListener), not the real SDK.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
