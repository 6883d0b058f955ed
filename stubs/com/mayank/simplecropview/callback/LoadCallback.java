// Stand-in for com.mayank.simplecropview (a SimpleCropView fork, served by no Maven repository):
// only the members the app calls.
package com.mayank.simplecropview.callback;

/**
 * Told on the main thread when CropImageView has loaded an image, or why it could not.
 */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
