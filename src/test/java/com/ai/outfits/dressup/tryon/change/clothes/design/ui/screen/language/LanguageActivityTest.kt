/*
 * Checks the language picker. Tapping a row and then cvSelect stores the code through
 * Common.setLang, and that locale then applies to the next screen and to any BaseActivity built
 * afterwards. launch passes "fromSplash", which decides whether Select moves on to IntroActivity
 * or goes back to MainActivity. After each test, restoreLocale resets the JVM default locale, so a
 * language applied in one test does not carry into the next.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.language

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityLanguageBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding.IntroActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun restoreLocale() = Locale.setDefault(Locale.US)

    /**
     * Idling after setup gives the list time to get its adapter and rows before a tap.
     */
    private fun launch(fromSplash: Boolean): LanguageActivity {
        val intent = Intent(app, LanguageActivity::class.java).putExtra("fromSplash", fromSplash)
        return Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Measuring and laying the list out at 1080×2000 gives the target row a bound view holder; if
     * the row is still not laid out, the !! fails the test.
     */
    private fun tapRow(activity: LanguageActivity, position: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.rcv_language)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun chosenLanguageIsStoredAndAppliedOnTheNextScreen() {
        val activity = launch(fromSplash = true)
        tapRow(activity, 3) // French
        activity.findViewById<android.view.View>(R.id.cvSelect).performClick()

        // The stored value is the language code, not the row index.
        assertEquals("fr", Common.getLang(app))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, next.component!!.className)
        // Building IntroActivity from the recorded intent shows that its configuration already
        // uses the stored locale.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        assertEquals("fr", intro.resources.configuration.locales[0].language)
    }

    /** A screen that notes the language its layout is inflated in. */
    class InflationLanguage : BaseActivity<ActivityLanguageBinding>() {
        /**
         * Empty until getViewBinding runs; it then holds the first configured locale's language at
         * the moment the layout is inflated.
         */
        var language = ""
        override fun getViewBinding() = ActivityLanguageBinding.inflate(layoutInflater)
            .also { language = resources.configuration.locales[0].language }
        override fun initViews() {}
    }

    @Test
    fun aScreenInflatesItsLayoutInTheStoredLanguage() {
        // The language must be stored before the activity is built, because inflation happens
        // during setup.
        Common.setLang(app, "fr")
        val screen = Robolectric.buildActivity(InflationLanguage::class.java).setup().get()
        assertEquals("fr", screen.language)
    }

    @Test
    fun selectWithNoLanguagePickedIsRefused() {
        // With no row tapped, Select shows the select_language toast, starts nothing, and leaves
        // the stored language at its "en" default.
        val activity = launch(fromSplash = true)
        activity.findViewById<android.view.View>(R.id.cvSelect).performClick()

        assertEquals(app.getString(R.string.select_language), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("en", Common.getLang(app))
    }

    @Test
    fun fromHomeSelectReturnsToHome() {
        // Storing position 5 and "en" up front gives the screen a saved choice, so coming from
        // home Select goes back to MainActivity with the language unchanged.
        Common.setPosition(app, 5)
        Common.setLang(app, "en")
        val activity = launch(fromSplash = false)
        activity.findViewById<android.view.View>(R.id.cvSelect).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("en", Common.getLang(app))
    }
}
