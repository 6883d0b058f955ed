/*
 * Helpers for file paths, human-readable sizes, image format names, and MediaStore image lookups.
 * Static methods can be called directly, while the instance methods are reached through the lazily
 * created shared object from getInstant. getContentPath and getImageContentUriFromFile convert in
 * opposite directions between a MediaStore image row and a file path, both using the DATA column.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils {
    public static FileUtils mInstant;


    /**
     * Returns the app's internal files directory, creating it if missing.
     *
     * @return Directory path
     */
    public static String getSharedStorageDirectory(Context context, String appFolderName) {
        // Appending an empty string turns the files-directory File into its path text;
        // appFolderName plays no part in the result.
        File sharedDirectory = new File(context.getFilesDir() + "");
        if (!sharedDirectory.exists()) {
            sharedDirectory.mkdirs();
        }
        return sharedDirectory.getAbsolutePath();
    }
    public static FileUtils getInstant() {
        if (mInstant == null) {
            mInstant = new FileUtils();
        }
        return mInstant;
    }

    public void deleteFileByPathId(Context mContext, String path_id) {
        File file = new File(path_id);
        if (file.exists()) {
            file.delete();
        }
        // The scan runs even when no file existed, so the media index is refreshed for that path
        // either way.
        MediaScannerConnection.scanFile(mContext,
                new String[]{file.getAbsolutePath()}, null, null);
    }

    public String getByteToKb_MB(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        float KB = 1024.0f;
        float MB = KB * KB;
        float GB = MB * KB;
        // TB is 1024 to the fourth power as a float, so sizes of one TB or more fall through to
        // the empty result.
        float TB = KB * GB;
        // For example, 1536 bytes is below MB, so 1536 / 1024 = 1.5 and the method returns
        // "1.50KB".
        if (size < MB) {
            return format.format(size / KB) + "KB";
        } else if (size < GB) {
            return format.format(size / MB) + "MB";
        } else if (size < TB) {
            return format.format(size / GB) + "GB";
        } else {
            return "";
        }
    }

    public String getDisplayNameFromFilePath(String displayName) {
        // When there is no slash, lastIndexOf gives -1, so the whole string is returned.
        return displayName.substring(displayName.lastIndexOf("/") + 1);
    }

    public String getFileExtension(String path) {
        File file = new File(path);
        String newName = file.getAbsolutePath();
        // If there is no dot, the whole absolute path becomes ext, and the next lines turn it into
        // "WEBP".
        String ext = newName.substring(newName.lastIndexOf(".") + 1);
        // Only these four spellings map to JPEG, so "Jpg" is not matched.
        ext = ext.equals("jpg") || ext.equals("JPG")|| ext.equals("JPEG") || ext.equals("jpeg") ? "JPEG" : ext;
        // Any other extension is reported as WEBP. For example, "gif" gives "WEBP" and "PNG" stays
        // "PNG".
        ext = ext.equals("JPEG") ? ext : ext.equals("png") || ext.equals("PNG") ? "PNG" : "WEBP";
        return ext;
    }

    public String getFileSizeByPathId(@NonNull File file) {

        String fileSize = "";
        long size = file.length();
        DecimalFormat format = new DecimalFormat("0.00");
        float KB = 1024.0f;
        float MB = KB * KB;
        float GB = MB * KB;
        float TB = KB * GB;
        // Uses the same thresholds as getByteToKb_MB but puts a space before the unit. A
        // 2,097,152-byte file gives "2.00 MB".
        if (size < MB) {
            fileSize = format.format(size / KB) + " KB";
        } else if (size < GB) {
            fileSize = format.format(size / MB) + " MB";
        } else if (size < TB) {
            fileSize = format.format(size / GB) + " GB";
        }
        return fileSize;

    }

    public static String getContentPath(Context context, Uri contentUri) {
        // try-with-resources closes the cursor. The DATA value of the first row is returned, or
        // null if the query gives no cursor or no rows.
        try (Cursor cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(columnIndex);
            } else {
                return null;
            }
        }
    }

    @Nullable
    public Uri getImageContentUriFromFile(Context context, File imageFile) {

        String filePath = imageFile.getAbsolutePath();
        // Matches rows whose DATA column equals the file's absolute path exactly.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            // The content URI is built by appending the row id to the external images URI.
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // Without an existing row, a new row holding only the path is inserted. If the file is
            // not on disk, null is returned.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

}
