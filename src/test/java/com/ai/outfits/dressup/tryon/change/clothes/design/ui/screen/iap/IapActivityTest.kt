/*
 * Exercises the subscription screen under Robolectric, with premium state read back through
 * Common.getCheckIAP. Each test builds IapActivity through open, which drains the main looper so
 * that work queued during setup has run before any assertion. Purchases are driven through
 * BillingClient's test hooks rather than a store. tearDown clears the billing client's test state
 * and Common.isBought after every test, so a purchase made in one test does not unlock premium in
 * the next.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.policy.PolicyActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IapActivityTest {
    /**
     * A getter rather than a stored property, so each access fetches the application of the test
     * that is currently running.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Both resets are static calls on shared classes, so without them a purchase made in one
        // test method would still be visible in the next.
        BillingClient.testReset()
        Common.isBought = false
    }

    /**
     * fromIntro goes into the "fromIntro" extra; the closing test passes true and expects to land
     * on MainActivity.
     */
    private fun open(fromIntro: Boolean = false): IapActivity {
        val intent = Intent(app, IapActivity::class.java).putExtra("fromIntro", fromIntro)
        return Robolectric.buildActivity(IapActivity::class.java, intent).setup().get().also {
            // Idling here runs callbacks posted during setup, such as the price text, before the
            // caller reads the views.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theScreenListsThePlansAndAPurchaseAttemptStaysUnpaid() {
        val activity = open()
        listOf(activity.binding.btnMonth, activity.binding.btnQuarterly, activity.binding.btnYear).forEach {
            assertEquals(View.VISIBLE, it.visibility)
        }
        assertEquals("$4.99", activity.binding.tvPriceMonth.text.toString())
        assertEquals("$11.99", activity.binding.tvPriceQuarterly.text.toString())
        assertEquals("$29.99", activity.binding.tvPriceYear.text.toString())
        // The expected 2.50 equals 29.99 / 12 (2.499) rounded to two places, written before the
        // "$" and followed by the per_month string.
        assertEquals("2.50$" + app.getString(R.string.per_month), activity.binding.tvPricePerMonth.text.toString())

        activity.binding.btnMonth.performClick()
        activity.binding.btnSubscribe.performClick()
        // The idle lets the billing flow's callback come back before the checks below.
        shadowOf(Looper.getMainLooper()).idle()

        // The flow reached billing (no "not available" toast) and came back unpaid.
        assertNull(ShadowToast.getTextOfLatestToast())
        // Without a purchase, premium stays off and no screen is started.
        assertFalse(Common.getCheckIAP(app))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPurchaseFromBillingUnlocksPremiumAndRestoreFindsIt() {
        val activity = open()

        // The purchase JSON has purchaseState 1, which is PURCHASED in Play Billing, and an empty
        // signature as the second argument.
        BillingClient.testPurchase(Purchase("""{"productId":"yearly_pro","purchaseToken":"t1","purchaseState":1}""", ""))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(Common.getCheckIAP(app))
        // A successful purchase both stores premium and moves on to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Clearing the stored flag first means the true read after Restore can only come from the
        // restore path.
        Common.setCheckIAP(app, false)
        activity.binding.btnRestore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Common.getCheckIAP(app))
    }

    @Test
    fun closingAfterOnboardingGoesToTheMainScreen() {
        val activity = open(fromIntro = true)

        activity.binding.imgClose.performClick()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun policyAndTermsShow() {
        val activity = open()

        activity.binding.btnPolicy.performClick()
        // The started intent is replayed into a new PolicyActivity, because Robolectric records
        // launches but does not run them.
        val policy = Robolectric.buildActivity(PolicyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.privacy_policy), policy.binding.toolbar.title)
        // The web view is checked through the data string it was last given, which must be the
        // privacy_policy_new text.
        assertEquals(app.getString(R.string.privacy_policy_new), shadowOf(policy.binding.webView).lastLoadDataWithBaseURL.data)

        activity.binding.btnTermOfUse.performClick()
        val terms = Robolectric.buildActivity(PolicyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.term_of_use), terms.binding.toolbar.title)
        assertEquals(app.getString(R.string.term_of_use_new), shadowOf(terms.binding.webView).lastLoadDataWithBaseURL.data)
    }
}
