/*
 * Shows a splash layout with tinted system bars and, in parallel, asks the Play billing service
 * which subscriptions the user holds, storing the outcome as a boolean under "status" in
 * SubscribePerrfrences. After five seconds it opens NotesMain if every needed permission is
 * already granted, otherwise NotesPermission, and closes itself. SubscribePerrfrences.init has to
 * run before checkSubscription because the billing callback writes through it. The billing query
 * is asynchronous and does not hold back the timed navigation.
 */
package com.torrolio.voicenotestopdfconverter.screen

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.databinding.NotespslashBinding
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

class NotesSplash : AppCompatActivity() {

    /**
     * Holds the client that checkSubscription builds and connects; it stays null until onCreate
     * reaches that call.
     */
    var billingClient: BillingClient? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy {
        NotespslashBinding.inflate(layoutInflater)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Set navigation bar color
        window.navigationBarColor = resources.getColor(R.color.purple_200)

        // Set status bar color
        window.apply {
            // The bar-background flag must be set and translucent status cleared, or
            // statusBarColor has no visible effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }

        // Initialize preferences
        SubscribePerrfrences.init(this)

        // Check subscription
        checkSubscription()

        // Splash delay
        Handler().postDelayed({
            // The no-argument Handler uses the main looper here, so this runs on the UI thread
            // 5000 ms after onCreate. Permissions are checked at that moment, not at launch, and
            // both branches call finish so the splash leaves the back stack.
            if (PermissionChecking()) {
                startActivity(Intent(this, NotesMain::class.java))
                finish()
            } else {
                startActivity(Intent(this, NotesPermission::class.java))
                finish()
            }
        }, 5000)
    }

    // Check whether the required permissions are granted
    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(api = Build.VERSION_CODES.R)
    fun PermissionChecking(): Boolean {
        // From API 33 the media-audio permission replaces the storage pair, so each branch checks
        // a different set.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val mediaAudioResult = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_MEDIA_AUDIO
            )
            val recordAudioResult = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.RECORD_AUDIO
            )
            // The negated OR is true only when both are granted; for example, recording granted
            // but media audio denied yields false and routes to NotesPermission.
            !(mediaAudioResult != PackageManager.PERMISSION_GRANTED || recordAudioResult != PackageManager.PERMISSION_GRANTED)
        } else {
            val writeResult = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val readResult = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val recordAudioResult = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.RECORD_AUDIO
            )
            !(writeResult != PackageManager.PERMISSION_GRANTED || readResult != PackageManager.PERMISSION_GRANTED || recordAudioResult != PackageManager.PERMISSION_GRANTED)
        }
    }

    private fun checkSubscription() {
        // Establish connection to billing client: start a connection
        // Start the setup. This is asynchronous and the specified listener will be
        // registered.
        val finalBillingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { _, _ ->
                // No purchase events to consume here
            }.build()
        billingClient = finalBillingClient
        // Setup is asynchronous; the listener below is called once setup ends or the service
        // drops.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.e("SubTest", "Disconnect")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any response other than OK skips the query, leaving the stored status as it was.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Query active subscriptions
                    finalBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult1: BillingResult, list: List<Purchase?> ->
                        if (billingResult1.responseCode ==
                            0 && list != null
                        ) {
                            for (purchase in list) {
                                // A purchase not yet in the PURCHASED state, such as a pending
                                // one, writes false, but a later matching purchase in the same
                                // list can still overwrite it with true.
                                if (purchase!!.purchaseState != Purchase.PurchaseState.PURCHASED) {
                                    SubscribePerrfrences.writebool("status", false)
                                    continue
                                }
                                // Only the first SKU of each purchase is compared. The first
                                // purchased match on notes1, notes2 or notes3 writes true and
                                // stops the loop, so for [pending, purchased notes2] the final
                                // value is true.
                                if (purchase!!.skus[0] == "notes1") {
                                    Log.e("notes1", "" + purchase.toString())
                                    SubscribePerrfrences.writebool("status", true)
                                    break
                                } else if (purchase!!.skus[0] == "notes2") {
                                    Log.e("notes2", "" + purchase.toString())
                                    SubscribePerrfrences.writebool("status", true)
                                    break
                                } else if (purchase!!.skus[0] == "notes3") {
                                    Log.e("notes3", "" + purchase.toString())
                                    SubscribePerrfrences.writebool("status", true)
                                    break
                                } else {
                                    // A purchased SKU outside the three writes false and the loop
                                    // goes on; an empty list writes nothing at all.
                                    SubscribePerrfrences.writebool("status", false)
                                }
                            }
                        }
                    }
                }
            }
        })
    }


}
