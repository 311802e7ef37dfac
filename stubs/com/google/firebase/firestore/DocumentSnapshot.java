/* Stand-in for Firestore's DocumentSnapshot (see FirebaseFirestore): null fields for a missing document. */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /**
     * Small whole numbers are Integer here; Firestore gives Long.
     */
    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
