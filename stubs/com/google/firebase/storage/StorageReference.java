// Stand-in for Firebase's com.google.firebase.storage.StorageReference: a path in a FirebaseStorage bucket.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(new File(file, pathString.replaceAll("^/+", "")));
    }

    /** Copies the file at uri to this path; the task fails when it cannot be read or written. */
    public UploadTask putFile(Uri uri) {
        try {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            try (InputStream in = Files.newInputStream(new File(uri.getPath()).toPath());
                 OutputStream out = Files.newOutputStream(file.toPath())) {
                long bytes = in.transferTo(out);
                return new UploadTask(new UploadTask.TaskSnapshot(bytes), null);
            }
        } catch (Exception e) {
            return new UploadTask(null, e);
        }
    }
}
