/*
 * Stand-in for the Firestore client and its cloud database, which are not served here: a small
 * working replacement with only the members this app calls. The database is the JSON file named
 * by the system property firestore.data, an object that maps document paths (such as
 * appPages/introduction or appPages/organizationBody/workers/w1) to their fields; no property or
 * no file is an empty database. Reads answer with completed tasks of the real play-services-tasks.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class FirebaseFirestore {

    /**
     * New per call here; Firestore returns one shared instance.
     */
    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    /** Runs a read against the database file; a file that cannot be read gives a failed task. */
    static <T> Task<T> read(Callable<T> query) {
        try {
            // Already complete here, unlike Firestore, whose reads complete later.
            return Tasks.forResult(query.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Every stored document: its path to its fields. */
    static Map<String, Map<String, Object>> documents() throws Exception {
        Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
        String path = System.getProperty("firestore.data");
        if (path == null || !new File(path).isFile()) {
            return documents;
        }
        JSONObject database = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        for (Iterator<String> paths = database.keys(); paths.hasNext(); ) {
            String documentPath = paths.next();
            JSONObject json = database.getJSONObject(documentPath);
            Map<String, Object> fields = new LinkedHashMap<>();
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String name = names.next();
                fields.put(name, json.get(name));
            }
            documents.put(documentPath, fields);
        }
        return documents;
    }
}
