// Stand-in for com.mayank.simplecropview (a SimpleCropView fork, served by no Maven repository):
// only the members the app calls.
package com.mayank.simplecropview.callback;

import android.graphics.Bitmap;

/**
 * Told on the main thread with the cropped bitmap, or why cropping failed.
 */
public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
