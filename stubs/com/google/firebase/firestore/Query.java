/*
 * Stand-in for Firestore's Query (see FirebaseFirestore): the documents directly under a
 * collection path, in document id order or in orderBy's order.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final String path;
    private final String orderField;
    private final Direction direction;

    Query(String path, String orderField, Direction direction) {
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query orderBy(String field, Direction direction) {
        // Replaces any earlier ordering, whereas Firestore's orderBy adds another sort key.
        return new Query(path, field, direction);
    }

    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.read(() -> {
            TreeMap<String, Map<String, Object>> byId = new TreeMap<>();
            for (Map.Entry<String, Map<String, Object>> document : FirebaseFirestore.documents().entrySet()) {
                String id = document.getKey().startsWith(path + "/") ? document.getKey().substring(path.length() + 1) : "/";
                if (!id.contains("/") && (orderField == null || document.getValue().get(orderField) != null)) {
                    byId.put(id, document.getValue());
                }
            }
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            for (Map<String, Object> fields : byId.values()) {
                documents.add(new QueryDocumentSnapshot(fields));
            }
            if (orderField != null) {
                @SuppressWarnings("unchecked")
                Comparator<QueryDocumentSnapshot> order = (a, b) -> ((Comparable<Object>) a.get(orderField)).compareTo(b.get(orderField));
                Collections.sort(documents, direction == Direction.DESCENDING ? order.reversed() : order);
            }
            return new QuerySnapshot(documents);
        });
    }
}
