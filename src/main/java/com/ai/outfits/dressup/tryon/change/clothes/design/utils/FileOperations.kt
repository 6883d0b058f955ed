/*
 * Turns MediaStore image rows into Media values. One query runs over the external image
 * collection, and each row becomes a Media whose content uri is built from the row's id.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.utils

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore

object FileOperations {

    /**
     * The device's images from MediaStore, newest first. Blocking: callers run it off the main
     * thread.
     */
    fun queryImagesOnDevice(context: Context): MutableList<Media> {
        val images = mutableListOf<Media>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
        // The last argument is the sort order, newest first by date added. A null cursor skips the
        // block and returns an empty list, and use closes the cursor even if a column lookup
        // throws.
        context.contentResolver.query(
            collection, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // The uri is the collection uri with the id appended. A null name becomes an empty
                // string, while a null path stays null to match Media's nullable path.
                images.add(
                    Media(
                        ContentUris.withAppendedId(collection, id),
                        id,
                        cursor.getString(nameColumn) ?: "",
                        cursor.getString(dataColumn)
                    )
                )
            }
        }
        return images
    }
}
