// Stand-in for Cloud Firestore (com.google.firebase.firestore.QueryDocumentSnapshot), not the real SDK.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, JsonObject data) {
        super(reference, data);
    }
}
