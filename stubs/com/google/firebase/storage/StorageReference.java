// Stand-in for Firebase Storage's StorageReference: a path in the bucket whose download URL is the
// backend stand-in's <backend.url>storage/<path> (system property backend.url, default BuildConfig.BASE_URL).
package com.google.firebase.storage;

import android.net.Uri;

import com.ai.outfits.dressup.tryon.change.clothes.design.BuildConfig;
import com.google.android.gms.tasks.Task;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public Task<Uri> getDownloadUrl() {
        return new Task<>(Uri.parse(System.getProperty("backend.url", BuildConfig.BASE_URL) + "storage/" + path));
    }
}
