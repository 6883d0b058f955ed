/*
 * Checks that the full-screen native ad screen, opened with "from" set to "GENERATE", hands the
 * try-on job on to ProgressingActivity once it is closed. The close icon starts hidden. After the
 * main looper is advanced four seconds, the icon is clicked. The test expects idRequest, imageUri,
 * positionSelect and timeLoading to be copied unchanged into the next intent, and the ad screen to
 * finish.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.ProgressingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NativeFullScreenActivityTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun afterTheAdItHandsTheJobOnToTheProgressScreen() {
        val intent = Intent(app, NativeFullScreenActivity::class.java).putExtra("from", "GENERATE")
            .putExtra("imageUri", "/photo.png").putExtra("idRequest", "job-1")
            .putExtra("positionSelect", 2).putExtra("timeLoading", 4)
        val activity = Robolectric.buildActivity(NativeFullScreenActivity::class.java, intent).setup().get()
        // Right after setup the close icon is GONE, so it cannot be used yet.
        assertEquals(View.GONE, activity.binding.icClose.visibility)

        // The clock is advanced four seconds, the same figure as the timeLoading extra, before the
        // close click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        activity.binding.icClose.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProgressingActivity::class.java.name, next.component!!.className)
        // Each extra is read back from the forwarded intent with the same keys and values the ad
        // screen received.
        assertEquals("job-1", next.getStringExtra("idRequest"))
        assertEquals("/photo.png", next.getStringExtra("imageUri"))
        assertEquals(2, next.getIntExtra("positionSelect", 0))
        assertEquals(4, next.getIntExtra("timeLoading", 0))
        assertTrue(activity.isFinishing)
    }
}
