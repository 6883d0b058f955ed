/*
 * Exercises CropActivity on a 400x200 photo whose left half is red and right half blue. Ratio,
 * rotation and flip can then be read from the saved image's size and its colour at two points.
 * openCrop passes the photo as a Media and as cropUri, then sleeps and idles because the crop view
 * loads it off the main thread. done taps Done, polls up to 10 seconds for CustomAreaActivity to
 * start, and decodes the file named by its "imageUri" extra. setUp clears CropActivity.isClick and
 * the rotate state in SingleTonClass, which are static and would otherwise carry into the next
 * test. TempImageStore answers the MediaStore lookup made by deleteTempFileFromBitmapCreated.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.cropphoto

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.CustomAreaActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Media
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.SingleTonClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropActivityTest {

    @Before
    fun setUp() {
        // Static state shared by all activity instances, reset so each test starts unrotated and
        // unclicked.
        CropActivity.isClick = false
        SingleTonClass.getInstance().stateCheckerOfRotate = 0
    }

    /** A 400x200 photo: the left half red, the right half blue. */
    private fun photo(): Uri {
        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        // Columns 0–199 are red and 200–399 blue, set pixel by pixel.
        for (x in 0 until 400) for (y in 0 until 200) bitmap.setPixel(x, y, if (x < 200) Color.RED else Color.BLUE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun openCrop(): CropActivity {
        val uri = photo()
        val intent = Intent(RuntimeEnvironment.getApplication(), CropActivity::class.java)
            .putExtra("rotFlipCropInfo", Media(uri, 1L, "photo.png", uri.path))
            .putExtra("cropUri", uri)
        val activity = Robolectric.buildActivity(CropActivity::class.java, intent).setup().get()
        // The crop view loads the photo off the main thread.
        Thread.sleep(300)
        // Runs what the background load posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Taps Done and returns the image saved for the custom area. */
    private fun done(activity: CropActivity): Bitmap {
        activity.findViewById<View>(R.id.cropDoneID).performClick()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // Saving happens off the main thread, so each pass sleeps real time and then idles the
        // looper until the start of the next screen appears.
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            next = shadowOf(activity).nextStartedActivity
        }
        assertNotNull(next)
        assertEquals(CustomAreaActivity::class.java.name, next!!.component!!.className)
        // The extra is a file path, decoded directly to check the saved pixels.
        return BitmapFactory.decodeFile(next.getStringExtra("imageUri"))
    }

    @Test
    fun cropAtAChosenRatioSavesAnImageOfThatRatioAndOpensTheCustomArea() {
        val activity = openCrop()

        // Height is the limit: 200 × 3 / 4 gives 150 wide, which fits inside 400.
        activity.findViewById<View>(R.id.button3_4).performClick()
        val saved = done(activity)

        // The largest centred 3:4 frame of a 400x200 photo is 150x200.
        assertEquals(150, saved.width)
        assertEquals(200, saved.height)
    }

    /** The MediaStore row of the temp image the crop screen deletes; keeps the cursors it gives. */
    class TempImageStore : ContentProvider() {
        /**
         * Static, because Robolectric creates the provider itself. The test sets the path and
         * reads the cursors through the companion.
         */
        companion object {
            var path = ""
            val cursors = mutableListOf<MatrixCursor>()
        }

        override fun onCreate() = true
        /**
         * Returns one row holding path whatever the uri or selection. MatrixCursor.addRow rejects
         * a row whose length differs from the column count, so the projection must have one
         * column.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { addRow(arrayOf<Any>(path)) }.also { cursors += it }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        /**
         * Deletes nothing, so the file vanishing below must come from the activity removing the
         * file at the returned path itself.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun deletingTheTempImageRemovesItsFileAndClosesTheMediaStoreQuery() {
        // Written with content so that exists() is true before the delete.
        val temp = File(RuntimeEnvironment.getApplication().cacheDir, "TEMP-1.jpg").apply { writeText("x") }
        TempImageStore.path = temp.absolutePath
        // Registers the provider under the authority used by cropTempFile below.
        Robolectric.setupContentProvider(TempImageStore::class.java, "temp.images")
        SingleTonClass.getInstance().cropTempFile = Uri.parse("content://temp.images/1")

        openCrop().deleteTempFileFromBitmapCreated()

        assertFalse(temp.exists())
        // single() also checks that exactly one query was made.
        assertTrue(TempImageStore.cursors.single().isClosed)
    }

    @Test
    fun rotateAndFlipChangeTheSavedImage() {
        val activity = openCrop()

        // A right turn puts the red half on top; after one turn the second flip button mirrors
        // top and bottom.
        activity.findViewById<View>(R.id.rotatoBtnID).performClick()
        activity.findViewById<View>(R.id.flipBtnID2).performClick()
        // The flip animates for 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val saved = done(activity)

        // A right turn makes 400x200 into 200x400 with red in rows 0–199. The top-bottom mirror
        // moves blue to the top, so (100,50) is blue and (100,350) red.
        assertEquals(200, saved.width)
        assertEquals(400, saved.height)
        assertEquals(Color.BLUE, saved.getPixel(100, 50))
        assertEquals(Color.RED, saved.getPixel(100, 350))
    }

    @Test
    fun aFlipAfterATurnMirrorsAgainEvenWhenTheImageWasFlippedBefore() {
        val activity = openCrop()

        // Mirrored left to right, turned right (red on top), then the same button again: it now
        // mirrors top and bottom.
        activity.findViewById<View>(R.id.flipBtnID2).performClick()
        activity.findViewById<View>(R.id.rotatoBtnID).performClick()
        activity.findViewById<View>(R.id.flipBtnID2).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val saved = done(activity)

        // Same points and colours as the previous test, so the earlier mirror must not cancel the
        // flip made after the turn.
        assertEquals(Color.BLUE, saved.getPixel(100, 50))
        assertEquals(Color.RED, saved.getPixel(100, 350))
    }
}
