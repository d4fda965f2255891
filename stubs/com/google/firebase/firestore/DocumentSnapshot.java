// Stand-in for Cloud Firestore (com.google.firebase.firestore.DocumentSnapshot), not the real SDK.
// toObject maps the stored fields onto the class's fields (Gson), which the app's models declare
// with defaults for every field, as Firestore's own mapping needs.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    final JsonObject data;

    DocumentSnapshot(DocumentReference reference, JsonObject data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public Map<String, Object> getData() {
        if (data == null) {
            return null;
        }
        return reference.firestore.store.gson.fromJson(data, new TypeToken<Map<String, Object>>() {}.getType());
    }

    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        return reference.firestore.store.gson.fromJson(data, valueType);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + data + "}";
    }
}
