/*
 * Tests the photo picker against FakeMediaStore. setUp registers it under MediaStore.AUTHORITY, so
 * the activity's image query returns two fixed rows. openPicker builds the activity with the given
 * boolean extras and polls in 50 ms steps until the grid has an adapter and child views. The tests
 * cover picking a row and opening CropActivity with its Media and content uri, and refusal when
 * nothing is picked. They also cover upload mode, where each Select spends coins until the reward
 * dialog takes over.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.selectphoto

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.cropphoto.CropActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.OutfitDetailActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogRewardCoin
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Media
import com.ai.outfits.dressup.tryon.change.clothes.design.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SelectPhotoActivityTest {
    /**
     * Poll interval passed to waitUntil while the grid fills.
     */
    private val step = Duration.ofMillis(50)

    /** The device's MediaStore images: two rows, newest first as the query asks. */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        // Returns the same two rows for every uri, selection and sort; MatrixCursor.addRow needs
        // exactly one value per projected column, so the projection must have three columns,
        // filled in the order id, name, path.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(arrayOf<Any>(12L, "beach.jpg", "/sdcard/DCIM/beach.jpg"))
                addRow(arrayOf<Any>(7L, "park.png", "/sdcard/DCIM/park.png"))
            }

        // The other provider operations do nothing: no type, no inserted uri, zero rows changed.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // The guide sheet has been seen, so it does not cover the screen.
        Common.setFirstOpenTip(RuntimeEnvironment.getApplication(), true)
    }

    /**
     * Each pair becomes a boolean extra; with no pairs the picker opens in its default mode.
     */
    private fun openPicker(vararg extras: Pair<String, Boolean>): SelectPhotoActivity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SelectPhotoActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(SelectPhotoActivity::class.java, intent).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rcvPhoto)
        waitUntil(step) { grid.adapter != null && grid.childCount > 0 }
        return activity
    }

    @Test
    fun pickerListsTheDeviceImagesAndOpensTheCropScreenForTheChosenOne() {
        val activity = openPicker()
        val grid = activity.findViewById<RecyclerView>(R.id.rcvPhoto)
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_photo).visibility)

        // Child 1 is the second row, park.png with id 7, which the crop intent must carry.
        grid.getChildAt(1).performClick()
        activity.findViewById<View>(R.id.btnSelect).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CropActivity::class.java.name, next.component!!.className)
        val media = next.getParcelableExtra<Media>("rotFlipCropInfo")!!
        assertEquals("park.png", media.name)
        // The crop uri is the external images content uri with the row id 7 appended.
        assertEquals(Uri.parse("content://media/external/images/media/7"), next.getParcelableExtra<Uri>("cropUri"))
    }

    @Test
    fun selectWithNothingPickedAsksForAPhoto() {
        val activity = openPicker()

        activity.findViewById<View>(R.id.btnSelect).performClick()

        assertEquals(activity.getString(R.string.please_select_a_photo), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun uploadModeSpendsCoinsAndOffersTheRewardDialogWhenTheyRunOut() {
        val app = RuntimeEnvironment.getApplication()
        // Default remote values: no free uploads, 2 coins an upload; the balance starts at 3.
        val activity = openPicker("fromUploadOutfit" to true)
        val grid = activity.findViewById<RecyclerView>(R.id.rcvPhoto)
        grid.getChildAt(0).performClick()

        activity.findViewById<View>(R.id.btnSelect).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(OutfitDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("content://media/external/images/media/12", Common.urlImage)
        // One upload costs 2 coins: 3 - 2 = 1.
        assertEquals(1, Common.get_NUMBER_COIN_FREE(app))

        // A second Select with 1 coin left, below the 2-coin cost, starts nothing, opens the
        // reward dialog, leaves the balance at 1 and shows layoutCoin.
        activity.findViewById<View>(R.id.btnSelect).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog() is DialogRewardCoin)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, Common.get_NUMBER_COIN_FREE(app))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutCoin).visibility)
    }
}
