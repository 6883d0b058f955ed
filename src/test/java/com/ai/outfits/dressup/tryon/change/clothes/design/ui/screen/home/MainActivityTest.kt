/*
 * Tests MainActivity with the backend that setUp starts. It covers the outfit lists after login,
 * observer cleanup when the outfit tab's view is destroyed, an outfit opening its detail and then
 * the photo picker, the photo-access prompt and settings path, an empty catalogue, where the ad
 * row sits, and the subscription offer. homeOnline builds the activity and delivers a connectivity
 * broadcast. Login and catalogue answers arrive off the main thread, so tests poll with waitUntil
 * before reading views. Some tests change process-wide state: the backend.url property and
 * RemoteConfig.NATIVE_HOME_200525.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.TestBackend
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.FullList
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.ImageUrls
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.adapter.HomeClothesAdapter
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.viewmodel.HomeViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.IapActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.selectphoto.SelectPhotoActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.waitUntil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class MainActivityTest {
    /**
     * Polling interval for waitUntil in this class.
     */
    private val step = Duration.ofMillis(50)

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** Home opened and told it is online, as the system does when the receiver registers. */
    private fun homeOnline(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The broadcast is queued, and the idle right after delivers it.
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * Reads the title of the first laid-out row, so callers must wait until the list has a child.
     */
    private fun title(list: RecyclerView): String =
        list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun outfitTabShowsTheWomensAndMensOutfitsAfterLogin() {
        val main = homeOnline()
        val women = main.findViewById<RecyclerView>(R.id.rcvClothesWoman)
        waitUntil(step) { women.childCount > 0 }

        // The stored token carries the "Bearer " prefix.
        assertTrue(Common.getToken(main).startsWith("Bearer "))
        assertEquals(View.GONE, main.findViewById<View>(R.id.rcvNoData).visibility)
        // Two women's groups. The first is titled Dress, and its inner row holds three outfits.
        assertEquals(2, women.adapter!!.itemCount)
        assertEquals("Dress", title(women))
        val firstRow = women.getChildAt(0).findViewById<RecyclerView>(R.id.rcv)
        assertEquals(3, firstRow.adapter!!.itemCount)

        // Switching to the male tab hides the women's list and fills the men's.
        main.findViewById<View>(R.id.btnMale).performClick()
        val men = main.findViewById<RecyclerView>(R.id.rcvClothesMen)
        waitUntil(step) { men.childCount > 0 }
        assertEquals(View.GONE, women.visibility)
        assertEquals(2, men.adapter!!.itemCount)
        assertEquals("Suit", title(men))
    }

    @Test
    fun theOutfitTabsDestroyedViewLeavesNoCatalogueObserverBehind() {
        val main = homeOnline()
        waitUntil(step) { main.findViewById<RecyclerView>(R.id.rcvClothesWoman).childCount > 0 }
        val fragment = main.supportFragmentManager.fragments.first { it is OutFitFragment }
        // Asking with the same fragment as owner returns the instance the fragment already holds,
        // not a new one.
        val catalogue = ViewModelProvider(fragment)[HomeViewModel::class.java].listClothesLiveData

        // Detach destroys the fragment's view but keeps the fragment. commitNow does it before the
        // next line, so any observer tied to the view's lifecycle must be gone.
        main.supportFragmentManager.beginTransaction().detach(fragment).commitNow()

        assertFalse(catalogue.hasObservers())
    }

    @Test
    fun tappingAnOutfitOpensItsDetailWhichGoesOnToThePhotoPicker() {
        val main = homeOnline()
        val women = main.findViewById<RecyclerView>(R.id.rcvClothesWoman)
        // Waits for the outer row and its inner outfit row, since both fill after data arrives.
        waitUntil(step) { women.childCount > 0 && women.getChildAt(0).findViewById<RecyclerView>(R.id.rcv).childCount > 0 }

        women.getChildAt(0).findViewById<RecyclerView>(R.id.rcv).getChildAt(0).performClick()

        val detail = shadowOf(main).nextStartedActivity
        assertEquals(OutfitDetailActivity::class.java.name, detail.component!!.className)
        // The tap records the chosen image URL, gender and category in Common before starting the
        // detail screen.
        assertTrue(Common.urlImage.endsWith("files/outfit/woman-dress-1.png"))
        assertEquals("Woman", Common.gender)
        assertEquals("Woman Dress", Common.categoryNameSelectHome)

        // Builds the detail screen from the exact intent MainActivity started.
        val screen = Robolectric.buildActivity(OutfitDetailActivity::class.java, detail).setup().get()
        screen.findViewById<View>(R.id.btnOriginalOutfit).performClick()
        assertEquals(SelectPhotoActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * Switches to the try-on tab and waits until the upload button is shown before tapping it,
     * then idles so the permission request is made.
     */
    private fun tapUpload(main: MainActivity) {
        main.findViewById<View>(R.id.btnTabTryOn).performClick()
        waitUntil(step) { main.findViewById<View>(R.id.btnUpload)?.isShown == true }
        main.findViewById<View>(R.id.btnUpload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the pending photo-access prompt with the given grant results. */
    private fun answerPrompt(main: MainActivity, granted: Boolean) {
        // Holds the request code and permissions of the last request, needed to answer it.
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(main).nextStartedActivity // the system prompt itself
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Grants only on the granted path, so later permission checks agree with the results
        // passed in.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // One result per requested permission, all the same.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tryOnUploadOpensThePhotoPickerOnceAccessIsGranted() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapUpload(main)
        // The first permission asked for is READ_MEDIA_IMAGES.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(main).lastRequestedPermission.requestedPermissions[0])

        answerPrompt(main, granted = true)

        assertEquals(SelectPhotoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedAccessLeadsToSettingsAndPartialAccessGrantedThereOpensThePicker() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapUpload(main)
        answerPrompt(main, granted = false)

        // Denial shows an AlertDialog whose positive button leads to the app's details settings.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)

        // Android 14 "selected photos only": partial access is enough to go on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // The result code is CANCELED, as when coming back from settings, so the picker must open
        // because of the granted permission alone.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SelectPhotoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyCatalogueKeepsThePlaceholderRowsAndSaysNoData() {
        val server = MockWebServer()
        // The dispatcher answers any number of requests: login gets token t1, and every other path
        // gets empty fullList and randomList.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                if (request.path!!.startsWith("/account/login"))
                    """{"message":"ok","success":true,"data":{"token":"t1","status":"ACTIVE"}}"""
                else """{"message":"ok","success":true,"data":{"fullList":[],"randomList":[]}}"""
            )
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        try {
            val main = homeOnline()
            // Waits for any toast, which must then be the "No data" one.
            waitUntil(step) { ShadowToast.getTextOfLatestToast() != null }

            assertEquals("No data", ShadowToast.getTextOfLatestToast())
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rcvNoData).visibility)
            assertEquals(0, main.findViewById<RecyclerView>(R.id.rcvClothesWoman).childCount)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun theHomeAdRowTakesASlotOfItsOwnWithThreeGroups() {
        // Reset to "0" in finally, so other tests see the same value whether this one passes or
        // fails.
        RemoteConfig.NATIVE_HOME_200525 = "1"
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val adapter = HomeClothesAdapter(main, true, object : HomeClothesAdapter.CallBack {
                override fun onClickItem(position: Int, photo: ImageUrls) {}
            })
            // Three groups with no outfits.
            adapter.setData((1..3).map { FullList("Woman $it", arrayListOf()) })

            // Position 2 is the ad row; all three groups still have rows of their own.
            assertEquals(4, adapter.itemCount)
            assertEquals(HomeClothesAdapter.TYPE_AD, adapter.getItemViewType(2))
        } finally {
            RemoteConfig.NATIVE_HOME_200525 = "0"
        }
    }

    @Test
    fun onboardingThatSkippedTheSubscriptionScreenOffersItOnHome() {
        // The showIAP extra makes home show the subscription offer during setup.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("showIAP", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Tapping the dialog's tv view opens IapActivity.
        dialog.findViewById<View>(R.id.tv).performClick()
        assertEquals(IapActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
