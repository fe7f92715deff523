/*
 * Shows a subscription paywall with three plans, keeps the chosen plan's product id in
 * selectedPlan, and starts a Google Play Billing purchase for it. onCreate restores a saved plan
 * choice from the my_prefs preferences, wires the card and link clicks, fills the price labels
 * from SubscriptionProducts.productDetailsList, and creates and connects billingClient, which
 * every later billing call relies on. A purchase result comes back through the BillingClient
 * listener: new purchases go through acknowledgePurchaseSub, and success ends in
 * onPurchaseSuccess, which stores is_premium and opens DashboardActivity. The three cards and
 * their texts are styled with the same highlight pattern in several places, so a change to how a
 * selected card looks must be made in all of them.
 */
package com.example.charginganimationapplication.purchase

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import base.BaseActivity
import billing.AppPurchase
import billing.PurchaseHelper
import billing.PurchaseListener
import billing.SubscriptionProducts
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.charginganimationapplication.R
import com.example.charginganimationapplication.databinding.ActivityPremiumBinding
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity

class PremiumActivity : BaseActivity(), PurchaseListener {
    /**
     * Created and connected in onCreate; onResume, launchBillingFlow and acknowledgePurchaseSub
     * dereference it with !!, so they must run only after onCreate has built it.
     */
    var billingClient: BillingClient? = null
    private val productDetailsList = ArrayList<ProductDetails>()

    /**
     * Holds a Play product id that is compared with ProductDetails.productId when the buy button
     * is pressed; once onCreate has run it always equals one of the three plan ids below.
     */
    var selectedPlan = ""

    /**
     * Read from the isFirstTime intent extra, defaulting to false; it decides which position value
     * the purchase listener stores.
     */
    var isFirstTime: Boolean = false
    private var flowState = 1
    /**
     * These must match the subscription product ids in SubscriptionProducts.productDetailsList
     * exactly, or the buy button finds no product and does nothing.
     */
    private val monthPlanId = "monthadsfree"
    private val sixMonthPlanId = "sixmonthadsfree"
    private val oneYearPlanId= "oneyearadsfree"

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /**
     * Inflated lazily on first access, which is the setContentView call, so every view is ready
     * for the rest of onCreate.
     */
    val binding: ActivityPremiumBinding by lazy { ActivityPremiumBinding.inflate(layoutInflater) }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        isFirstTime = intent.getBooleanExtra("isFirstTime", false)
        Log.e("TAG", "onCreate:1111 $isFirstTime" )
        val languagePrefs = getSharedPreferences("my_prefs", MODE_PRIVATE)
        val lang = languagePrefs.getString("lang", "null")
        Log.e("TAG", "onCreate langue: $lang" )

        binding.btnContinue.setOnClickListener {
            finish()
        }
        binding.cancelTv.setOnClickListener {
            finish()
        }
        binding.privacyTv.setOnClickListener {
            Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse("https://policies.example/privacy")
                startActivity(it)
            }
        }

        // The monthly plan is preselected unless a saved choice says otherwise
        selectedPlan = monthPlanId
        // Highlight pattern: the selected card gets the yellow border and its name and price turn
        // peach, while the other two cards keep rounder_premium with white text.
        binding.clSub1.setBackgroundResource(R.drawable.box_border_card_yellow)
        binding.clSub2.setBackgroundResource(R.drawable.rounder_premium)
        binding.clSub3.setBackgroundResource(R.drawable.rounder_premium)
        binding.tvmonthly.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
        binding.tvquarterly.setTextColor(ContextCompat.getColor(this,R.color.white))
        binding.tvyearly.setTextColor(ContextCompat.getColor(this,R.color.white))
        binding.tvmonthlyprice.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
        binding.tvquarterlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
        binding.tvyearlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))

        // The saved flags are checked in a fixed order and the first true one wins. Card clicks
        // only ever set a flag to true, so several can be true at once; for example, one_month and
        // one_year both true selects monthly.
        if (getSharedPreferences("my_prefs",
            MODE_PRIVATE
        ).getBoolean("one_month",false)) {
            selectedPlan = monthPlanId
            binding.clSub1.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.clSub2.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub3.setBackgroundResource(R.drawable.rounder_premium)
            binding.tvmonthly.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            binding.tvquarterly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvyearly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvmonthlyprice.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            binding.tvquarterlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvyearlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
        } else if (getSharedPreferences("my_prefs",
            MODE_PRIVATE
        ).getBoolean("six_month",false)) {
            selectedPlan = sixMonthPlanId
            binding.clSub1.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub2.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.clSub3.setBackgroundResource(R.drawable.rounder_premium)
            binding.tvmonthly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvquarterly.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            binding.tvyearly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvmonthlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvquarterlyprice.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            binding.tvyearlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
        } else if (getSharedPreferences("my_prefs",
            MODE_PRIVATE
        ).getBoolean("one_year",false)) {
            selectedPlan = oneYearPlanId
            binding.clSub1.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub2.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub3.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.tvmonthly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvquarterly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvyearly.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            binding.tvmonthlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvquarterlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvyearlyprice.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
        }

        binding.tvGetPremium.setOnClickListener {
            // Clears every key in my_prefs, not just the plan flags, so is_premium, lang, position
            // and any saved plan choice are removed before the purchase starts.
            removeAllValuesFromPreferences()

            // Looks the product up by id, not by list position. A null list or no matching id
            // leaves selectedProduct null, and the click then has no effect.
            val selectedProduct = SubscriptionProducts.productDetailsList?.firstOrNull {
                it.productId == selectedPlan
            }
            if (selectedProduct != null) {
                launchBillingFlow(selectedProduct)
            }
        }

        // Each card click sets selectedPlan, repaints all three cards with the highlight pattern,
        // and stores its own flag as true without clearing the other two.
        binding.clSub1.setOnClickListener {
            selectedPlan = monthPlanId
            binding.clSub1.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.clSub2.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub3.setBackgroundResource(R.drawable.rounder_premium)
            binding.tvmonthly.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            binding.tvquarterly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvyearly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvmonthlyprice.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            binding.tvquarterlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvyearlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
            getSharedPreferences("my_prefs",
                MODE_PRIVATE
            ).edit()
                .putBoolean("one_month",true).apply()
        }
        binding.clSub2.setOnClickListener {
            selectedPlan = sixMonthPlanId
            binding.clSub1.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub2.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.clSub3.setBackgroundResource(R.drawable.rounder_premium)
            binding.tvmonthly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvquarterly.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            binding.tvyearly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvmonthlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvquarterlyprice.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            binding.tvyearlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
            getSharedPreferences("my_prefs",
                MODE_PRIVATE
            ).edit()
                .putBoolean("six_month",true).apply()
        }
        binding.clSub3.setOnClickListener {
            selectedPlan = oneYearPlanId
            binding.clSub1.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub2.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub3.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.tvmonthly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvquarterly.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvyearly.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            binding.tvmonthlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvquarterlyprice.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tvyearlyprice.setTextColor(ContextCompat.getColor(this,R.color.peachColor))
            getSharedPreferences("my_prefs",
                MODE_PRIVATE
            ).edit()
                .putBoolean("one_year",true).apply()
        }
        binding.termsTv.setOnClickListener {
            Intent(
                Intent.ACTION_VIEW
            ).also {
                it.data = Uri.parse("https://policies.example/terms-of-use")
                startActivity(it)
            }
        }
        // Built on the application context rather than the activity; it is given its own
        // iBillingHandler and true.
        val appPurchase = AppPurchase(this@PremiumActivity.applicationContext)
        appPurchase.subscriptionStatusFromServer(appPurchase.iBillingHandler, true)
        val b = BillingClient.newBuilder(this@PremiumActivity)
        // On every update, including cancels and failures, the purchase listener first stores
        // position 2 for a first-time visit or 0 otherwise, and only then branches on the response
        // code.
        billingClient = b.setListener { billingResult, purchases ->
            if (isFirstTime) {
                val prefs = getSharedPreferences("my_prefs", MODE_PRIVATE)
                prefs.edit().putInt("position", 2).apply()
            } else {
                getSharedPreferences("my_prefs", MODE_PRIVATE).edit()
                    .putInt("position", 0).apply()
            }

            // Code 0 with a non-null list acknowledges each purchase. Code 7 with a non-null list
            // goes straight to onPurchaseSuccess without acknowledging. Code 1 is only logged as
            // cancelled. Any other code, or 0 or 7 with a null list, reports failure.
            if (billingResult.responseCode == 0 && purchases != null) {
                for (purchase in purchases) {
                    acknowledgePurchaseSub(purchase)
                }
            } else if (billingResult.responseCode == 7 && purchases != null) {
                onPurchaseSuccess()
            } else if (billingResult.responseCode == 1) {
                Log.e("TESTING", "onPurchasesUpdated:Canceled ")
            } else {
                onPurchaseFailed()
            }
        }
            .enablePendingPurchases()
            .build()
        // Both setup callbacks are empty, so neither a finished setup nor a disconnect changes any
        // state here, and no reconnect is attempted.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
            }

            override fun onBillingServiceDisconnected() {
            }
        })

        // Registers this activity on PurchaseHelper.listener, so any code calling that listener
        // reaches onPurchaseSuccess and onPurchaseFailed here.
        PurchaseHelper.listener = this
        if (!SubscriptionProducts.productDetailsList.isNullOrEmpty()) {
            val productDetailsList = SubscriptionProducts.productDetailsList
            productDetailsList?.let {
                Log.e("TAG", "onCreate0: ${it.size}")
                // Labels are filled by list position, not by product id: index 0 goes to the
                // monthly price, 1 to the yearly price and 2 to the quarterly price. The order of
                // the shared list therefore decides which price appears on which card.
                if (it.size>0){
                    // Uses the first pricing phase of the first offer; for example, formattedPrice
                    // "$2.99" and billingPeriod "P1M" give "$2.99 P1M". A null anywhere in the
                    // chain appends the text "null" for that part.
                    binding.tvmonthlyprice.text = buildString {
                        append(it[0].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice)
                        append(" ")
                        append(it[0].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod)
                    }
                    Log.e("TESTTAGFF", "onCreate0: ${binding.tvmonthlyprice.text}", )
                }
                if (it.size >1) {
                    binding.tvyearlyprice.text = buildString {
                        append(it[1].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice)
                        append(" ")
                        append(it[1].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod)
                    }
                    Log.e("TESTTAGFF", "onCreate0: ${binding.tvyearlyprice.text}", )
                }
                if (it.size >2) {
                    binding.tvquarterlyprice.text = buildString {
                        append(it[2].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice)
                        append(" ")
                        append(it[2].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod)
                    }
                    Log.e("TESTTAGFF", "onCreate1: ${binding.tvquarterlyprice.text}", )
                }
            }
        } else {
            // With no loaded products, the price labels are left unchanged.
            Log.e("TAG", "onCreate0: ELSE")
        }
    }

    override fun onResume() {
        super.onResume()
        // Queries subscription purchases each time the screen resumes. The result is only logged
        // when the code is 0 and changes no state.
        billingClient!!.queryPurchasesAsync("subs") { billingResult, purchases ->
            if (billingResult.responseCode == 0) {
                Log.e("TAG", "onResume: active subscriptions ${purchases.size}")
            }
        }
    }

    /**
     * super.onBackPressed finishes this activity and the dashboard is then started, so leaving by
     * back always lands on DashboardActivity. The cancel and continue buttons, by contrast, only
     * finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this,DashboardActivity::class.java)
        startActivity(intent)
    }

    /**
     * Reached from the listener on code 7, from a successful acknowledgment, or through
     * PurchaseHelper.listener. It stores is_premium as true and then replaces this screen with the
     * dashboard.
     */
    override fun onPurchaseSuccess() {
        val prefs = getSharedPreferences("my_prefs", MODE_PRIVATE)
        prefs.edit { putBoolean("is_premium", true) }
        Toast.makeText(this@PremiumActivity, "Subscribed successfully", Toast.LENGTH_SHORT).show()
        startActivity(Intent(this@PremiumActivity, DashboardActivity::class.java))
        finish()
    }

    /**
     * Only shows a toast. The screen stays open, so the user can pick a plan and try again.
     */
    override fun onPurchaseFailed() {
        Toast.makeText(this@PremiumActivity, "Subscription Failed", Toast.LENGTH_LONG).show()
    }

    /**
     * Requires a subscription product: the !! on subscriptionOfferDetails throws for a product
     * without offer details, and [0] throws when that list is empty. Only the first offer's token
     * is sent, so any other offers on the product are never used.
     */
    fun launchBillingFlow(productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        billingClient!!.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Only purchases in the PURCHASED state go on, and pending ones return early. An already
     * acknowledged purchase is skipped silently, so it triggers neither onPurchaseSuccess nor
     * onPurchaseFailed.
     */
    private fun acknowledgePurchaseSub(purchase: Purchase) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        if (!purchase.isAcknowledged) {
            // The success path runs, after its own toast, only when the acknowledgment callback
            // returns code 0. Any other code shows an error toast and reports failure.
            billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode == 0) {
                    Toast.makeText(
                        this@PremiumActivity,
                        "Subscription activated.",
                        Toast.LENGTH_LONG
                    ).show()
                    onPurchaseSuccess()
                } else {
                    Toast.makeText(
                        this@PremiumActivity,
                        "Error acknowledging purchaseSubContinue.",
                        Toast.LENGTH_SHORT
                    ).show()
                    onPurchaseFailed()
                }
            }
        }
    }

    /**
     * apply writes to disk asynchronously, but the in-memory preferences are cleared at once, so
     * reads right after this call see no keys.
     */
    private fun removeAllValuesFromPreferences() {
        getSharedPreferences("my_prefs", MODE_PRIVATE).edit().clear().apply()
    }
}
