/* Stand-in for Firestore's CollectionReference (see FirebaseFirestore). */
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(String path) {
        super(path, null, Direction.ASCENDING);
    }

    public DocumentReference document(String id) {
        // Unlike Firestore, id goes unchecked.
        return new DocumentReference(path + "/" + id);
    }
}
