/*
 * A WorkManager worker that watches the external storage root for files created or moved in. While
 * the app is not running, it posts a notification for each qualifying image. doWork starts the
 * observer and then keeps the worker alive until WorkManager stops it, at which point onStopped
 * ends the watching. The static helpers get a path's extension and its MIME type.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.work;

import android.content.Context;
import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ai.outfits.dressup.tryon.change.clothes.design.service.NotificationHelper;
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common;

import java.io.File;

public class FileObserverWorker extends Worker {
    public static final String TAG = "FileObserverWorker";

    private RecursiveFileObserver fileObserver;

    public FileObserverWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.e(TAG, "=== doWork ===");
        startFileObserver();
        // Returning from doWork would finish the work, so this loop holds the worker open while
        // the observer is active. After a stop, isStopped becomes true and the loop exits within
        // one 10-second sleep.
        while (!isStopped()) {
            try {
                Log.e(TAG, "checkForNewFile: ");
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                Log.e(TAG, "Worker bị ngắt", e);
                return Result.failure();
            }
        }
        return Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        Log.e(TAG, "onStopped: ");
        if (fileObserver != null) {
            fileObserver.stopWatching();
            Log.d(TAG, "FileObserver stopped");
        }
    }


    private void startFileObserver() {
        Log.d(TAG, "=== startFileObserver ===");
        String rootPath = new File(Environment.getExternalStorageDirectory().toString()).getAbsolutePath();
        fileObserver = new RecursiveFileObserver(rootPath, ((path, event) -> {
            // Null paths and any path containing ".pending" are ignored.
            if (path == null || path.contains(".pending")) return;

            // MOVED_TO: a file was moved into a watched directory
            // CREATE: a new file was created
            if (event == FileObserver.MOVED_TO || event == FileObserver.CREATE) {
                if (!Common.INSTANCE.isAppRunning()) {
                    // The download flag is used once: the first qualifying event after it is set
                    // is dropped and the flag is cleared.
                    if (Common.INSTANCE.getOnClickDownload()) {
                        Common.INSTANCE.setOnClickDownload(false);
                        return;
                    }
                    if (Common.INSTANCE.isMimeTypeAllowedImage(path)) {

                        File imageFile = new File(path);
                        // Paths that are not regular files, such as directories, stop here.
                        if (!imageFile.isFile()) return;

                        // Screenshots get their own notification, and every other allowed image
                        // gets the general one.
                        if (Common.INSTANCE.isScreenshot(path)) {
                            NotificationHelper.INSTANCE.sendNotificationScreenShot(getApplicationContext(), imageFile.getAbsolutePath());
                        }else {
                            NotificationHelper.INSTANCE.showNotification(getApplicationContext(), imageFile.getAbsolutePath());
                        }
                    }
                }
            }
        }));
        fileObserver.startWatching();
    }

    static String getFileExtension(String filePath) {
        try {
            int lastDotIndex = filePath.lastIndexOf(".");
            // For example, "a/b.jpg" has its last dot at 3, which is below 6, so it returns "jpg".
            // A trailing dot, as in "a/b.", gives "".
            if (lastDotIndex != -1 && lastDotIndex < filePath.length() - 1) {
                return filePath.substring(lastDotIndex + 1);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getMimeType(String filePath) {
        String extension = getFileExtension(filePath);
        if (!extension.equals("")) {
            // Extensions that MimeTypeMap does not know yield null, just as an empty extension
            // does.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }
}
