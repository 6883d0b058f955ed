// Stand-in for Firebase Storage (com.google.firebase:firebase-storage): storage paths resolve to files
// served by the backend stand-in (stubs/backend) under <backend.url>storage/.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
