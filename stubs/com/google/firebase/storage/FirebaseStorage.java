// Stand-in for Firebase's com.google.firebase.storage.FirebaseStorage (firebase-storage is not served):
// a bucket kept as a folder on this device (under the temporary directory), so uploads are stored for real.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    /** The bucket named by a gs:// URL. */
    public static FirebaseStorage getInstance(String url) {
        String bucket = Uri.parse(url).getAuthority();
        return new FirebaseStorage(new File(System.getProperty("java.io.tmpdir"), "firebase-storage/" + (bucket == null ? "default" : bucket)));
    }

    public StorageReference getReference() {
        return new StorageReference(root);
    }
}
