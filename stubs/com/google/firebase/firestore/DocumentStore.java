// Part of the Cloud Firestore stand-in (not the real SDK): the in-memory documents of one
// FirebaseFirestore instance, by collection path and document id, and the snapshot listeners of
// each collection. Documents are kept as JSON trees (Gson), the way the app's models serialize.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class DocumentStore {
    final Gson gson = new Gson();
    private final FirebaseFirestore firestore;

    private final Map<String, TreeMap<String, JsonObject>> collections = new HashMap<>();
    private final Map<String, List<EventListener<QuerySnapshot>>> listeners = new HashMap<>();

    DocumentStore(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /** Checks that a path names a collection (odd number of segments) or a document (even). */
    static String checkPath(String path, boolean collection) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty.");
        }
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document")
                    + " reference. " + (collection ? "Collection" : "Document") + " references must have an "
                    + (collection ? "odd" : "even") + " number of segments, but " + path + " has "
                    + segments.length);
        }
        return path;
    }

    static String parentOf(String documentPath) {
        return documentPath.substring(0, documentPath.lastIndexOf('/'));
    }

    static String idOf(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    JsonObject toJson(Object data) {
        return gson.toJsonTree(data).getAsJsonObject();
    }

    void set(String documentPath, JsonObject data) {
        String collectionPath = parentOf(documentPath);
        synchronized (this) {
            TreeMap<String, JsonObject> documents = collections.get(collectionPath);
            if (documents == null) {
                documents = new TreeMap<>();
                collections.put(collectionPath, documents);
            }
            documents.put(idOf(documentPath), data.deepCopy());
        }
        notifyListeners(collectionPath);
    }

    void delete(String documentPath) {
        String collectionPath = parentOf(documentPath);
        boolean removed;
        synchronized (this) {
            TreeMap<String, JsonObject> documents = collections.get(collectionPath);
            removed = documents != null && documents.remove(idOf(documentPath)) != null;
        }
        if (removed) {
            notifyListeners(collectionPath);
        }
    }

    QuerySnapshot query(String collectionPath) {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        synchronized (this) {
            TreeMap<String, JsonObject> stored = collections.get(collectionPath);
            if (stored != null) {
                for (Map.Entry<String, JsonObject> entry : stored.entrySet()) {
                    DocumentReference reference =
                            new DocumentReference(firestore, collectionPath + "/" + entry.getKey());
                    documents.add(new QueryDocumentSnapshot(reference, entry.getValue().deepCopy()));
                }
            }
        }
        return new QuerySnapshot(documents);
    }

    ListenerRegistration listen(final String collectionPath,
            final EventListener<QuerySnapshot> listener) {
        synchronized (this) {
            List<EventListener<QuerySnapshot>> list = listeners.get(collectionPath);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(collectionPath, list);
            }
            list.add(listener);
        }
        // The first snapshot is delivered on the calling thread before the listener is registered
        // and returned, whereas the real SDK delivers snapshots later, on the main thread by
        // default.
        listener.onEvent(query(collectionPath), null);
        return new ListenerRegistration() {
            @Override
            public void remove() {
                synchronized (DocumentStore.this) {
                    List<EventListener<QuerySnapshot>> list = listeners.get(collectionPath);
                    if (list != null) {
                        list.remove(listener);
                    }
                }
            }
        };
    }

    private void notifyListeners(String collectionPath) {
        List<EventListener<QuerySnapshot>> list;
        synchronized (this) {
            list = listeners.get(collectionPath);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        QuerySnapshot snapshot = query(collectionPath);
        for (EventListener<QuerySnapshot> listener : list) {
            // Listeners run synchronously on the writing thread, inside set or delete, not on the
            // main thread as in the real SDK.
            listener.onEvent(snapshot, null);
        }
    }
}
