/*
 * Runs ProgressingActivity against the test backend started in setUp, after a login that waits
 * until a token is stored. job posts a try-on request through ProgressViewModel.changeOutFitV2 and
 * waits until the callback hands back the job id. open writes a gray PNG to the cache as the model
 * photo and launches the screen for that id. With valid images the View Result button must appear
 * and lead to ResultActivity while spending coins; with input that is not image data,
 * DialogGenerateFail must appear. NATIVE graphics mode lets Bitmap produce real PNG bytes.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.view.View
import com.ai.outfits.dressup.tryon.change.clothes.design.TestBackend
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.ChangeOutfitReq
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.viewmodel.HomeViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.viewmodel.ProgressViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.BeforeAndAfterView
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogGenerateFail
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.waitUntil
import org.junit.Assert.assertEquals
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
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressingActivityTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        HomeViewModel().login(app)
        // The login finishes asynchronously, and the calls that follow read the token through
        // Common.getToken, so they must wait for it.
        waitUntil { Common.getToken(app).isNotEmpty() }
    }

    /**
     * Encodes a 60×80 single-colour PNG as Base64 with DEFAULT flags, which inserts line breaks in
     * the output.
     */
    private fun b64(color: Int): String {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
    }

    /** A try-on job created on the backend as TryOutfitActivity does; returns its id. */
    private fun job(modelImage: String, clothImage: String): String {
        // Written from the callback and polled by waitUntil; it stays empty if the request fails.
        var id = ""
        ProgressViewModel().changeOutFitV2(
            Common.getToken(app), ChangeOutfitReq("", modelImage, clothImage, b64(Color.WHITE), false, "normal"),
            object : ProgressViewModel.onTimeAndJob {
                override fun onTimeAndJob(time: Int, postOfJob: Int, specialId: String) {
                    id = specialId
                }
            }, object : ProgressViewModel.onFail {})
        waitUntil { id.isNotEmpty() }
        return id
    }

    private fun open(id: String): ProgressingActivity {
        // The file holds the decoded PNG bytes, so imageUri points at a real image on disk.
        val model = File(app.cacheDir, "model.png").apply { writeBytes(Base64.decode(b64(Color.GRAY), Base64.DEFAULT)) }
        val intent = Intent(app, ProgressingActivity::class.java)
            .putExtra("idRequest", id).putExtra("timeLoading", 1).putExtra("positionSelect", 1)
            .putExtra("imageUri", model.absolutePath)
        return Robolectric.buildActivity(ProgressingActivity::class.java, intent).setup().get()
    }

    @Test
    fun aFinishedJobOpensTheResultWithItsBeforeAndAfterView() {
        val activity = open(job(b64(Color.GRAY), b64(Color.RED)))
        // The job result arrives asynchronously, so the test polls until the button is shown.
        waitUntil { activity.binding.btnViewResult.visibility == View.VISIBLE }
        // The faster-plan offer shows its price from billing.
        assertTrue(activity.binding.tvPrice.text.contains("$19.99"))

        activity.binding.btnViewResult.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, next.component!!.className)
        // The screen's own imageUri is passed on as originalImageUrl, while the new imageUri is
        // the result file saved under files/result/.
        assertEquals(activity.intent.getStringExtra("imageUri"), next.getStringExtra("originalImageUrl"))
        assertTrue(next.getStringExtra("imageUri")!!.contains("files/result/"))
        assertTrue(activity.isFinishing)
        // The coins paid for the view once the free views are used up (3 at start, 2 per view).
        assertEquals(1, Common.get_NUMBER_COIN_FREE(app))

        // The recorded intent is replayed to build ResultActivity, since Robolectric does not
        // start it by itself.
        val result = Robolectric.buildActivity(ResultActivity::class.java, next).setup().get()
        assertTrue(result.binding.beforeAfterView is BeforeAndAfterView)
        assertEquals(View.VISIBLE, result.binding.beforeAfterView.visibility)
    }

    @Test
    fun aFailedJobShowsTheFailDialog() {
        // Both images are text that is not image data, so no result can be produced.
        val activity = open(job("not an image", "not an image"))
        waitUntil { ShadowDialog.getLatestDialog() is DialogGenerateFail }

        assertTrue(ShadowDialog.getLatestDialog() is DialogGenerateFail)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // After a failure the View Result button stays GONE.
        assertEquals(View.GONE, activity.binding.btnViewResult.visibility)
    }
}
