// Stand-in for com.google.firebase:firebase-storage, which no registry serves (see README): the members the app calls.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** A path in the local bucket. */
public class StorageReference {
    private static final Executor IO = Executors.newSingleThreadExecutor();

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        // Firebase rejects an empty child name, but this stub accepts it, so child("") under "a"
        // gives "a/".
        String name = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? name : path + "/" + name);
    }

    private File file() {
        return new File(storage.getRoot(), path);
    }

    /** Copies the bytes behind uri (file: or content:) into the bucket. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        // Firebase returns an UploadTask with progress, pause and cancel; this stub returns a
        // plain Task and copies the bytes into a local file.
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        IO.execute(() -> {
            File target = file();
            try (InputStream in = open(uri)) {
                File dir = target.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                source.setResult(new UploadTask.TaskSnapshot());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private static InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        Context context = FirebaseStorage.appContext();
        if (context == null) throw new FileNotFoundException("No context to read " + uri);
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new FileNotFoundException(uri.toString());
        return in;
    }

    /** The file: URL of the stored bytes; fails when nothing was stored at this path. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        IO.execute(() -> {
            File target = file();
            if (target.isFile()) {
                source.setResult(Uri.fromFile(target));
            } else {
                // Firebase fails with a StorageException coded object-not-found; this stub uses
                // FileNotFoundException.
                source.setException(new FileNotFoundException("Object does not exist at location /" + path));
            }
        });
        return source.getTask();
    }
}
