/*
 * Drives TryOutfitActivity under Robolectric against the backend that TestBackend.start brings up.
 * It covers the clothes list, coin-gated generation, a refused job, leaving while a job is in
 * flight, and the wait dialog. setUp logs in through HomeViewModel and blocks until a token is
 * stored, so every test starts signed in. open() then sets a mask in Common, builds the activity
 * with a generated model PNG, and waits for the clothes adapter to fill. Tests change process-wide
 * state: RemoteConfig fields, the coin count and token in Common, and the backend.url property.
 * tearDown puts back the two RemoteConfig values and calls TestBackend.start again.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.TestBackend
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseVM
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.viewmodel.HomeViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogRewardCoin
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.ProgressingActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.selectphoto.SelectPhotoActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogCheckJob
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TryOutfitActivityTest {
    /**
     * Polling interval handed to every waitUntil in this class.
     */
    private val step = Duration.ofMillis(10)
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Read when the instance is built. JUnit makes a new instance for each test method, so this
     * holds the value from before that test changed it, and tearDown writes it back.
     */
    private val dialogWait = RemoteConfig.DIALOG_WAIT_200525
    private val interGenerate = RemoteConfig.INTER_GENERATE_200525
    /**
     * Set only by open(). The leaving test uses it to drive the activity through pause, stop and
     * destroy.
     */
    private lateinit var controller: ActivityController<TryOutfitActivity>

    @Before
    fun setUp() {
        TestBackend.start()
        // Logs in through the real view model, so the token comes from the backend rather than
        // being set by hand.
        HomeViewModel().login(app)
        // Login finishes off the calling thread, so this waits until a non-empty token is stored
        // before any test calls the backend.
        waitUntil(step) { Common.getToken(app).isNotEmpty() }
    }

    @After
    fun tearDown() {
        RemoteConfig.DIALOG_WAIT_200525 = dialogWait
        RemoteConfig.INTER_GENERATE_200525 = interGenerate
        TestBackend.start()
    }

    /**
     * Writes a 60x80 bitmap of one colour as a PNG in the cache dir. Tests pass its absolute path
     * as the "imageUri" extra. The quality value is ignored for PNG.
     */
    private fun png(name: String, color: Int): File {
        val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return File(app.cacheDir, name).also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Opened from the custom area with a hand-drawn mask, once the clothes list has arrived. */
    private fun open(): TryOutfitActivity {
        // Same 60x80 size as the model image, all white. It is set before the activity is built.
        Common.maskModelCustom = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val intent = Intent(app, TryOutfitActivity::class.java)
            .putExtra("imageUri", png("model.png", Color.GRAY).absolutePath)
            .putExtra("isEnableAuto", false)
        // setup() takes the activity through create, start and resume, so its views and first
        // requests are live on return.
        controller = Robolectric.buildActivity(TryOutfitActivity::class.java, intent).setup()
        val activity = controller.get()
        // The clothes list arrives from the backend after setup, so this polls until the adapter
        // has items.
        waitUntil(step) { activity.adapterClothes.itemCount > 0 }
        return activity
    }

    @Test
    fun theClothesListShowsTheBackendOutfitsAndTheUploadedCloth() {
        val activity = open()
        assertEquals(R.drawable.bg_body_size_selected, shadowOf(activity.binding.btnNormal.background).createdFromResId)
        // Fetches the "Men" list straight from the API. The ids are compared as sets, so order
        // does not matter, while the size check catches duplicates or extra rows.
        val outfits = BaseVM().api.getOutfitRandom(Common.getToken(app), "Men").execute().body()!!.data.randomList
        assertEquals(outfits.map { it._id }.toSet(), activity.listClothes.map { it._id }.toSet())
        assertEquals(outfits.size, activity.adapterClothes.itemCount)

        // Add-image starts SelectPhotoActivity for a result. receiveResult then hands back a
        // content uri string as if a photo had been picked there.
        activity.binding.lnAddImage.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectPhotoActivity::class.java.name, pick.intent.component!!.className)
        val upload = Uri.parse("content://media/external/images/media/42")
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("imageUri", upload.toString()))

        // The picked uri becomes the cloth image, and the selection moves to position 0.
        assertEquals(upload.toString(), activity.clothImage)
        assertEquals(0, activity.positionSelect)
    }

    @Test
    fun generateWithEnoughCoinsStartsAJobAndOpensProgress() {
        // With 25 coins, generating leaves 15, so one job costs 10 (25 − 10 = 15).
        Common.set_NUMBER_COIN_FREE(app, 25)
        val activity = open()

        activity.binding.btnGenerate.performClick()
        var next: Intent? = null
        // ProgressingActivity starts only after the backend accepts the job. nextStartedActivity
        // removes the intent it returns, so it is kept in next and read only there.
        waitUntil(step) { next = shadowOf(activity).nextStartedActivity; next != null }

        assertEquals(ProgressingActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getStringExtra("idRequest")!!.isNotEmpty())
        // The model image path is passed on unchanged to the progress screen.
        assertEquals(activity.intent.getStringExtra("imageUri"), next!!.getStringExtra("imageUri"))
        assertEquals(15, Common.get_NUMBER_COIN_FREE(app))
    }

    @Test
    fun aRefusedGenerationSaysSoAndHidesTheSpinner() {
        Common.set_NUMBER_COIN_FREE(app, 25)
        val activity = open()
        // Without a login token the backend refuses the job.
        Common.setToken(app, "")

        // With the token cleared, the click still takes coins into account, but the backend answer
        // is a failure that must surface as a toast.
        activity.binding.btnGenerate.performClick()
        waitUntil(step) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.something_went_wrong) }

        assertEquals(View.GONE, activity.binding.progressBar1.visibility)
    }

    @Test
    fun leavingWhileTheJobIsPostedOpensNothingLater() {
        // Restored by tearDown.
        RemoteConfig.INTER_GENERATE_200525 = "0"
        Common.set_NUMBER_COIN_FREE(app, 25)
        val activity = open()
        // The backend takes the job but answers only after the user has left the screen.
        val job = "{\"message\":\"\",\"success\":\"true\",\"data\":{\"specialId\":\"job-1\",\"jobsInQueue\":0,\"timeLeft\":0}}"
        // The one queued answer is held back 1 second by its header delay, so the activity is
        // destroyed before the job answer lands.
        val slow = MockWebServer().apply { enqueue(MockResponse().setBody(job).setHeadersDelay(1, TimeUnit.SECONDS)); start() }
        System.setProperty("backend.url", slow.url("/").toString())

        activity.binding.btnGenerate.performClick()
        // Waits until the request has reached the server, so the job is really in flight when the
        // screen goes away.
        waitUntil(step) { slow.requestCount > 0 }
        controller.pause().stop().destroy()
        // Runs 20 seconds of main-looper time, so any delayed posts the activity made run now and
        // would show up as a started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))

        assertNull(shadowOf(activity).nextStartedActivity)
        // Nor does the job's late answer.
        waitUntil(step) { activity.viewModelCheckJob.specialId.value == "job-1" }
        assertNull(shadowOf(activity).nextStartedActivity)
        slow.shutdown()
    }

    @Test
    fun tooFewCoinsOpensTheRewardDialogInsteadOfAJob() {
        // 3 coins is below the cost of 10 seen in the first generate test.
        Common.set_NUMBER_COIN_FREE(app, 3)
        val activity = open()

        activity.binding.btnGenerate.performClick()

        // Checked straight after the click with no wait, so the dialog is shown on the main thread
        // within the click.
        assertTrue(ShadowDialog.getLatestDialog() is DialogRewardCoin)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // No job was created and no coin was taken.
        assertNull(activity.jobChangeOutfit)
        assertEquals(3, Common.get_NUMBER_COIN_FREE(app))
    }

    @Test
    fun aLongWaitOffersTheWaitDialogAndComeBackLaterCancelsTheJob() {
        // A zero wait lets the wait dialog appear without a long real wait. tearDown restores the
        // old value.
        RemoteConfig.DIALOG_WAIT_200525 = 0
        Common.set_NUMBER_COIN_FREE(app, 25)
        val activity = open()

        activity.binding.btnGenerate.performClick()
        waitUntil(step) { activity.dialogCheckJob.isShowing }
        assertTrue(ShadowDialog.getLatestDialog() is DialogCheckJob)
        // The job id the view model received. It is used below to ask the backend for that job's
        // status.
        val id = activity.viewModelCheckJob.specialId.value!!
        activity.dialogCheckJob.binding.backLater.performClick()

        val api = BaseVM().api
        var status = ""
        // Polls the job's status until the backend reports "CANCELED". status is assigned inside
        // the lambda, so the last value read is available after the wait.
        waitUntil(step) { status = api.getListenImage(Common.getToken(app), id).execute().body()!!.data.status; status == "CANCELED" }
        assertEquals("CANCELED", status)
        // Come back later closes the dialog and starts no progress screen.
        assertTrue(!activity.dialogCheckJob.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
