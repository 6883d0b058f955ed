/*
 * Opens ResultActivity on an image the test backend serves: imageUri is the backend base plus a
 * storage path, and originalImageUrl is a path that does not exist. setUp starts the backend and
 * waits for a login token before each test. Downloads go to the MediaStore when the coin balance
 * allows, and otherwise the reward dialog appears. The tests also cover a feedback report reaching
 * the backend, the warning dialog for blurred results, and Home returning to MainActivity.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import backend.BackendStandIn
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.TestBackend
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.viewmodel.HomeViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogRewardCoin
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogFeedBack
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogWarning
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.waitUntil
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultActivityTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Set from TestBackend.start in each setUp and used as the prefix of the served image's URL.
     */
    private lateinit var backend: String

    @Before
    fun setUp() {
        backend = TestBackend.start()
        HomeViewModel().login(app)
        waitUntil { Common.getToken(app).isNotEmpty() }
    }

    /** The result screen for an image the backend serves. */
    private fun open(isBlur: Boolean = false): ResultActivity {
        val intent = Intent(app, ResultActivity::class.java)
            .putExtra("originalImageUrl", "/nowhere/model.png")
            .putExtra("imageUri", backend + "storage/img_item_india.png")
            .putExtra("isBlur", isBlur)
        return Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
    }

    @Test
    fun downloadSavesTheImageToPicturesWhenTheCoinsAllowIt() {
        val activity = open()
        // The first picture inserted into the media store gets id 1.
        val saved = ByteArrayOutputStream()
        // Capturing the writes to that uri lets the test decode the exact bytes the activity
        // saved; the test depends on the id 1 noted above.
        shadowOf(activity.contentResolver).registerOutputStream(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), saved)

        activity.binding.btnDownload.performClick()
        // The download runs asynchronously, and tvOpenNow becoming visible marks that it has
        // finished.
        waitUntil { activity.binding.tvOpenNow.visibility == View.VISIBLE }

        // A non-null decode shows that a whole, valid image was written, not just some bytes.
        assertNotNull(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()))
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals(app.getString(R.string.download_successfully), ShadowToast.getTextOfLatestToast())
        // The balance drops from the starting 3 to 1, and the download counter records one
        // download.
        assertEquals(1, Common.get_NUMBER_COIN_FREE(app))
        assertEquals(1, Common.get_VIEW_DOWNLOAD_IMAGE_200525(app))
    }

    @Test
    fun withoutCoinsDownloadOffersTheRewardDialogAndSavesNothing() {
        // A balance of one coin is not enough for a download here, so the dialog below takes the
        // place of any save.
        Common.set_NUMBER_COIN_FREE(app, 1)
        val activity = open()

        activity.binding.btnDownload.performClick()

        assertTrue(ShadowDialog.getLatestDialog() is DialogRewardCoin)
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
        assertEquals(View.GONE, activity.binding.tvOpenNow.visibility)
    }

    @Test
    fun aReportReachesTheBackend() {
        val activity = open()

        activity.binding.btnFlag.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DialogFeedBack
        // linearLayout4 picks the reason that reaches the backend as "Sexually explicit content".
        dialog.binding.linearLayout4.performClick()
        dialog.binding.btnSubmit.performClick()
        // Submission is asynchronous, so the backend's recorded feedback is polled; matching on
        // imageUrl ties the check to this screen's report.
        waitUntil { BackendStandIn.feedback().any { it["imageUrl"] == activity.intent.getStringExtra("imageUri") } }

        val report = BackendStandIn.feedback().last { it["imageUrl"] == activity.intent.getStringExtra("imageUri") }
        assertEquals("Sexually explicit content", report["content"])
        // After a successful submit the dialog is dismissed.
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aBlurredResultShowsTheWarning() {
        // The warning appears during setup, without any click.
        open(isBlur = true)

        assertTrue(ShadowDialog.getLatestDialog() is DialogWarning)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun homeGoesBackToTheMainScreen() {
        val activity = open()

        activity.binding.btnHome.performClick()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
