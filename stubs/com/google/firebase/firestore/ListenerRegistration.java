// Stand-in for Cloud Firestore (com.google.firebase.firestore.ListenerRegistration), not the real SDK.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
