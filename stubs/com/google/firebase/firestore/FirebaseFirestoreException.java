// Stand-in for Cloud Firestore (com.google.firebase.firestore.FirebaseFirestoreException), not the real SDK.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
