// Stand-in for com.google.firebase:firebase-storage, which no registry serves (see README): the members the app calls.
package com.google.firebase.storage;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import java.io.File;

/**
 * A storage bucket kept on this machine: files go under the app's files directory (or the temporary
 * directory when no Firebase app is set up), and their download URLs are file: URLs.
 */
public class FirebaseStorage {
    private static FirebaseStorage instance;
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            Context context = appContext();
            // Without a Firebase app this falls back to tmpdir; the SDK throws instead.
            File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
            instance = new FirebaseStorage(new File(base, "firebase-storage"));
        }
        return instance;
    }

    static Context appContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File getRoot() {
        return root;
    }
}
