/* Stand-in for Firestore's DocumentReference (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.read(() -> new DocumentSnapshot(FirebaseFirestore.documents().get(path)));
    }

    public CollectionReference collection(String path) {
        // Unlike Firestore, segment counts are not checked.
        return new CollectionReference(this.path + "/" + path);
    }
}
