package com.ai.outfits.dressup.tryon.change.clothes.design.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import java.io.File
import java.io.FileOutputStream

class ImageUtils {

    /**
     * A copy of src turned by rotation degrees and scaled by scaleX/scaleY about its centre, so a
     * scale of -1 mirrors it. These are the values a view shows it with (getRotation, getScaleX,
     * getScaleY).
     */
    fun createNewBitmap(src: Bitmap, rotation: Float, scaleX: Float, scaleY: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(rotation)
        matrix.postScale(scaleX, scaleY)
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }

    /**
     * Writes bitmap into the app's image folder in format ext (a Bitmap.CompressFormat name:
     * "JPEG", "PNG" or "WEBP", as FileUtils.getFileExtension gives) and returns the file's path.
     */
    fun saveImage(context: Context, bitmap: Bitmap, ext: String): String {
        val format = Bitmap.CompressFormat.valueOf(ext)
        val suffix = if (format == Bitmap.CompressFormat.JPEG) "jpg" else ext.lowercase()
        val folder = File(
            FileUtils.getSharedStorageDirectory(context, context.getString(R.string.folder_name)),
            context.getString(R.string.folder_name)
        )
        folder.mkdirs()
        val file = File(folder, "IMG_${System.currentTimeMillis()}.$suffix")
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        return file.absolutePath
    }

    companion object {
        private var instant: ImageUtils? = null

        @JvmStatic
        fun getInstant(): ImageUtils {
            return instant ?: ImageUtils().also { instant = it }
        }
    }
}
