/*
 * Sells the three subscription plans through Google Play Billing and unlocks the app when one is
 * owned. initViews paints the preselected plan, wires the buttons and starts querySkuDetails,
 * whose answer fills productList and the price labels. Subscribe hands the chosen plan's first
 * offer to the billing flow and Restore lists owned subscriptions; both paths end in
 * onPurchasesUpdated, which acknowledges purchases, records the subscribed state and restarts
 * MainActivity as a fresh task. Closing goes to MainActivity only when the screen came from
 * onboarding.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap

import android.content.Intent
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.admob.max.dktlibrary.AdmobUtils
import com.admob.max.dktlibrary.utils.admod.callback.MobileAdsListener
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityIapBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.policy.PolicyActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Subscription screen: month, quarter and year plans (product ids R.string.monthly_pro,
 * quarterly_pro, yearly_pro) with the prices billing reports. Subscribe launches the billing flow for
 * the chosen plan, Restore looks up the owned subscriptions. Closing it after onboarding
 * (extra fromIntro) goes on to MainActivity.
 */
class IapActivity : BaseActivity<ActivityIapBinding>(), PurchasesUpdatedListener {
    private val fromIntro by lazy {
        intent.getBooleanExtra("fromIntro", false)
    }
    /**
     * Created on first use; setListener(this) routes the results of launchBillingFlow to
     * onPurchasesUpdated. The connection is opened in querySkuDetails and ended in onDestroy.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }
    /**
     * Index order matters: 0 month, 1 quarter, 2 year, the same positions that selectPlan, product
     * and price use.
     */
    private val productIds by lazy {
        listOf(getString(R.string.monthly_pro), getString(R.string.quarterly_pro), getString(R.string.yearly_pro))
    }
    /**
     * Empty until the product query answers, so until then product returns null and purchase shows
     * the error toast.
     */
    private val productList = arrayListOf<ProductDetails>()
    /**
     * Position of the chosen plan, starting at the year plan.
     */
    private var selected = 2

    override fun getViewBinding(): ActivityIapBinding {
        return ActivityIapBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        Common.logEventFirebase(this, "iap_screen")
        binding.tvContent.isSelected = true
        binding.tvGenerate.isSelected = true
        selectPlan(selected)
        binding.btnMonth.setOnClickListener { selectPlan(0) }
        binding.btnQuarterly.setOnClickListener { selectPlan(1) }
        binding.btnYear.setOnClickListener { selectPlan(2) }
        binding.btnSubscribe.setOnClickListener {
            Common.logEventFirebase(this, "iap_screen_btn_subscribe")
            purchase()
        }
        binding.btnRestore.setOnClickListener {
            restore()
        }
        binding.btnPolicy.setOnClickListener {
            startActivity(Intent(this, PolicyActivity::class.java).putExtra("isPolicy", true))
        }
        binding.btnTermOfUse.setOnClickListener {
            startActivity(Intent(this, PolicyActivity::class.java).putExtra("isPolicy", false))
        }
        binding.imgClose.setOnClickListener {
            close()
        }
        // Back behaves like the close button, so leaving after onboarding still reaches
        // MainActivity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })
        querySkuDetails()
    }

    private fun close() {
        if (fromIntro) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    private fun selectPlan(position: Int) {
        selected = position
        // Only the button whose index equals position gets the selected background and the other
        // two are reset, so one plan is highlighted at a time.
        listOf(binding.btnMonth, binding.btnQuarterly, binding.btnYear).forEachIndexed { index, view ->
            view.setBackgroundResource(if (index == position) R.drawable.bg_iap_selected else R.drawable.bg_iap_unselected)
        }
    }

    private fun querySkuDetails() {
        billingClient.startConnection(object : BillingClientStateListener {
            // A disconnect is not acted on here, so prices are fetched only after a successful
            // setup.
            override fun onBillingServiceDisconnected() {
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val params = QueryProductDetailsParams.newBuilder().setProductList(productIds.map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    })
                    // The query's own result code is ignored and whatever list arrives replaces
                    // productList. The callback may run off the main thread, so the views are
                    // touched only inside runOnUiThread.
                    billingClient.queryProductDetailsAsync(params.build()) { _, productDetailsList ->
                        runOnUiThread {
                            productList.clear()
                            productList.addAll(productDetailsList)
                            displayPrice()
                        }
                    }
                }
            }
        })
    }

    /**
     * Matched by product id rather than list position, so the order in which billing returns the
     * details does not matter.
     */
    private fun product(position: Int): ProductDetails? =
        productList.firstOrNull { it.productId == productIds[position] }

    /**
     * Takes the formatted price of the first pricing phase of the first offer; if the product,
     * offer or phase is absent, the R.string.error text shows instead.
     */
    private fun price(position: Int): String =
        product(position)?.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
            ?: getString(R.string.error)

    private fun displayPrice() {
        binding.tvPriceMonth.text = price(0)
        binding.tvPriceQuarterly.text = price(1)
        binding.tvPriceYear.text = price(2)
        val year = product(2)?.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)
        binding.tvPricePerMonth.text = if (year != null) {
            // Worked example: priceAmountMicros 59_990_000 gives 59.99 / 12 = 4.999..., formatted
            // as 5.00 in the default locale. Stripping digits, dots, commas and spaces from a
            // formatted price of $59.99 leaves $, so the label reads 5.00$ followed by the
            // per-month text.
            String.format("%.2f", year.priceAmountMicros / 1_000_000.0 / 12) +
                    year.formattedPrice.replace("[0-9.,\\s]".toRegex(), "") + getString(R.string.per_month)
        } else {
            ""
        }
    }

    private fun purchase() {
        val productDetails = product(selected)
        // Only the first offer's token is used; a plan not yet in productList or without an offer
        // token gets the error toast instead of a billing flow.
        val offer = productDetails?.subscriptionOfferDetails?.getOrNull(0)?.offerToken
        if (productDetails == null || offer.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            return
        }
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offer)
                        .build()
                )
            )
            .build()
        // The outcome arrives later in onPurchasesUpdated through the listener set on the client.
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    private fun restore() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchases ->
            runOnUiThread {
                // Owned subscriptions go to onPurchasesUpdated, which still requires an OK result
                // code; if the code is not OK nothing happens and no toast shows.
                if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                    onPurchasesUpdated(billingResult, purchases)
                } else {
                    Toast.makeText(this, getString(R.string.you_have_no_action_subscription), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // All three checks must hold, so cancelled, failed or pending-only results leave the
        // screen as it is.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null
            && purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        ) {
            for (purchase in purchases) {
                // Purchased items not yet acknowledged are acknowledged here; the result of each
                // acknowledgement is not checked.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    ) { }
                }
            }
            Toast.makeText(this, getString(R.string.you_have_purchased), Toast.LENGTH_SHORT).show()
            Common.isBought = true
            Common.setCheckIAP(this, true)
            AdmobUtils.initAdmob(this, Common.isDebug, true, false, object : MobileAdsListener {
                override fun onSuccess() {
                }
            })
            // CLEAR_TASK together with NEW_TASK removes every activity of the task, this one
            // included, so the home screen starts fresh without a finish() call.
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the billing connection opened in querySkuDetails when the screen goes away.
        billingClient.endConnection()
    }
}
