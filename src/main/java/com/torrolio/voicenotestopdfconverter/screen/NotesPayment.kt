/*
 * Sells the three subscriptions through Google Play Billing. onCreate builds the client with a
 * purchase listener and connects. Once connected, querySubscriptions fetches details for the
 * plans, fills skuDetails and shows each price. A row tap calls subscribe, which launches the
 * purchase flow only for a plan whose details have arrived. The purchase listener then sets the
 * "status" flag, acknowledges new purchases and closes the screen. onDestroy ends the connection.
 */
package com.torrolio.voicenotestopdfconverter.screen

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.databinding.NotespaymentBinding
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

class NotesPayment : AppCompatActivity() {
    val binding: NotespaymentBinding by lazy {
        NotespaymentBinding.inflate(layoutInflater)
    }

    /**
     * Built in onCreate and used through !! afterwards; every billing callback arrives after that,
     * so the client is set whenever they run.
     */
    var billingClient: BillingClient? = null

    /** The subscriptions that NotesSplash recognises, in the order of the rows first, second, third. */
    val plans = arrayListOf("notes1", "notes2", "notes3")

    /** Details the store returned, by sku; a plan missing here cannot be bought. */
    val skuDetails = HashMap<String, SkuDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.apply {
            navigationBarColor = resources.getColor(R.color.purple_200)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }

        SubscribePerrfrences.init(this)

        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // True when any purchase in the batch is a completed one for a known plan. For
                    // example, notes2 in state PURCHASED sets it, while the same purchase still
                    // PENDING changes nothing.
                    var subscribed = false
                    for (purchase in purchases) {
                        // Only the first sku of each purchase is compared with plans.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.skus[0] in plans) {
                            SubscribePerrfrences.writebool("status", true)
                            subscribed = true
                            // Play refunds purchases that stay unacknowledged for three days, so
                            // new ones are acknowledged here.
                            if (!purchase.isAcknowledged) {
                                val params = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken).build()
                                // The acknowledge result is ignored; the flag was already written
                                // above.
                                billingClient!!.acknowledgePurchase(params) { }
                            }
                        }
                    }
                    if (subscribed) {
                        // Closing returns to the screen that opened this one, with the flag
                        // already saved.
                        Toast.makeText(this, "Subscribed successfully", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            }.build()

        // Nothing here retries the connection. If setup does not return OK, the prices stay unset
        // and every tap shows "Subscription not available".
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.e("SubTest", "Disconnect")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySubscriptions()
                }
            }
        })

        binding.first.setOnClickListener { subscribe("notes1") }
        binding.second.setOnClickListener { subscribe("notes2") }
        binding.third.setOnClickListener { subscribe("notes3") }
        binding.close.setOnClickListener { finish() }
    }

    /**
     * Asks for the three plans and shows the price of each one returned.
     */
    fun querySubscriptions() {
        // All three skus go in a single SUBS query; any sku the store does not know is simply
        // missing from the result.
        val params = SkuDetailsParams.newBuilder().setSkusList(plans)
            .setType(BillingClient.SkuType.SUBS).build()
        billingClient!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                for (details in skuDetailsList) {
                    // Filling the map is what lets subscribe launch the flow for that plan.
                    skuDetails[details.sku] = details
                    when (details.sku) {
                        "notes1" -> binding.price1.text = details.price
                        "notes2" -> binding.price2.text = details.price
                        "notes3" -> binding.price3.text = details.price
                    }
                }
            }
        }
    }

    /**
     * A tap before the query has answered finds no details and only shows a toast.
     */
    fun subscribe(sku: String) {
        val details = skuDetails[sku]
        if (details == null) {
            Toast.makeText(this, "Subscription not available", Toast.LENGTH_SHORT).show()
            return
        }
        // The outcome arrives in the purchase listener set in onCreate, not here.
        billingClient!!.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    override fun onDestroy() {
        // Ends the connection started in onCreate.
        billingClient?.endConnection()
        super.onDestroy()
    }
}
