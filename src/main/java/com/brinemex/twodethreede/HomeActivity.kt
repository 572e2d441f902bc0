/*
 * Shows the home screen's live two-digit results, which arrive over a Socket.IO connection, next
 * to banner and interstitial ads. connectSocket runs in both onCreate and onStart. It subscribes
 * to the "2d" channel on connect and sends each Live2d event to HomeResultListener. That listener
 * parses the "home" JSON with Gson off the UI thread, then posts DateUpdater and ResultUpdater to
 * the UI thread. ResultUpdater uses the morning or afternoon mode captured when the socket was
 * built, and it shares the countdown field with the activity to pace animations. loadInterstitial
 * recreates the interstitial, each successful load restarts the periodic scheduler through
 * startPeriodicRefresh, and onDestroy stops that scheduler.
 */
package com.brinemex.twodethreede

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.results.InterstitialShowRunnable
import app.results.LuckyNumberTask
import app.results.ViewIds

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.gson.Gson
import com.kinda.alert.KAlertDialog
import com.brinemex.twodethreede.network.model.HomeResponse

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import d.c.b.a.a.e_2
import d.c.b.a.a.f_2

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class HomeActivity : AppCompatActivity() {
    private lateinit var adViewMOb: d.c.b.a.a.h_2
    private var adInitialized = false
    private lateinit var socket: Socket
    private var bannerAdView: AdView? = null
    private var bannerContainer: RelativeLayout? = null
    private lateinit var interstitialAd: InterstitialAd
    private lateinit var interstitialAdListener: InterstitialAdListener
    private var refreshScheduler: ScheduledExecutorService? = null

    /**
     * Paces the live animations: it starts at 13, drops by one on each live ResultUpdater run,
     * triggers the bounces at 0 and then resets to 13. It is not reset while results are not live,
     * so the count resumes where it stopped.
     */
    private var countdown: Int = 13
    /**
     * Plain public field with no getter, read each time the lucky dialog opens, so the dialog
     * shows whatever value it holds at click time.
     */
    @JvmField
    var title = ""

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the value is only logged.
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        Log.e("cla", dayOfWeek.toString())

        connectSocket()
        // ModeClickListener maps 0 to the 2D screen and 1 to the 3D screen; the null-safe call
        // skips the wiring if the layout lacks the view.
        findViewById<ImageView>(ViewIds.iv2d)?.setOnClickListener(HomeResultListener.ModeClickListener(0, this))
        findViewById<TextView>(ViewIds.tv3d)?.setOnClickListener(HomeResultListener.ModeClickListener(1, this))

        findViewById<ImageView>(ViewIds.ivLucky)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens a dialog of type 4 with a dice image; confirming shows the current
                // interstitial only if it has finished loading, then starts loading a fresh one
                // for the next confirmation.
                KAlertDialog(this@HomeActivity, 4)
                    .setTitleText(title)
                    .setCustomImage(R.drawable.dice)
                    .setConfirmClickListener(object : KAlertDialog.OnSweetClickListener {
                        override fun onClick(dialog: KAlertDialog) {
                            if (getInterstitialAd(this@HomeActivity).isAdLoaded) {
                                getInterstitialAd(this@HomeActivity).show()
                            }
                            // loadInterstitial swaps in a new InterstitialAd object, so
                            // getInterstitialAd must be read before this line; afterwards it
                            // returns the new, still loading ad.
                            loadInterstitial()
                            dialog.cancel()
                        }
                    }).show()
            }
        })

        LuckyNumberTask(this).execute()

        bannerContainer = this.findViewById(R.id.bannerAdContainer)
        // Destroy the current ad
        bannerAdView?.destroy()
        bannerAdView = null
        // Create the banner ad view for its placement
        bannerAdView = AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        // Add the ad view to your activity layout
        bannerContainer?.addView(bannerAdView)

        // Request an ad
        bannerAdView?.loadAd()



        // Assigned before loadInterstitial runs at the end of onCreate, because this lateinit
        // listener is attached to every load config and reading it unassigned would throw.
        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {

            }

            override fun onInterstitialDismissed(ad: Ad) {

            }

            override fun onError(ad: Ad, adError: AdError) {

            }

            override fun onAdLoaded(ad: Ad) {
                // Every successful interstitial load, including reloads triggered from the lucky
                // dialog, starts another scheduler. Each one runs InterstitialShowRunnable every
                // 300 seconds, with the first run 300 seconds after the load.
                // The scheduler it replaces is shut down, so only the newest one runs.
                startPeriodicRefresh(this@HomeActivity)
            }

            override fun onAdClicked(ad: Ad) {

            }

            override fun onLoggingImpression(ad: Ad) {

            }
        }

        loadInterstitial()


        // AdMob banner
        adViewMOb = d.c.b.a.a.h_2(this)
        findViewById<FrameLayout>(ViewIds.ad_view_container).addView(adViewMOb)

        // Global layout fires on every layout pass; the adInitialized flag limits the setup below
        // to the first pass.
        findViewById<FrameLayout>(ViewIds.ad_view_container).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!adInitialized) {
                    adInitialized = true
                    adViewMOb.setAdUnitId("YOUR_AD_UNIT_ID")

                    // Size the adaptive banner to the container width, or the screen width before layout
                    val defaultDisplay: Display = windowManager.defaultDisplay
                    val outMetrics = DisplayMetrics()
                    defaultDisplay.getMetrics(outMetrics)
                    val density = outMetrics.density
                    var adWidthPixels = findViewById<FrameLayout>(ViewIds.ad_view_container).width.toFloat()
                    if (adWidthPixels == 0f) {
                        adWidthPixels = outMetrics.widthPixels.toFloat()
                    }
                    // Converts pixels to dp: a 1080 px container at density 2.625 gives 411.43,
                    // truncated to 411.
                    val adWidth = (adWidthPixels / density).toInt()
                    adViewMOb.setAdSize(f_2.a(this@HomeActivity, adWidth))

                    adViewMOb.b(e_2(e_2.a(), null))
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // The Live2d handler is removed before disconnecting; onStart later builds a new socket
        // with a new listener.
        socket.off("App\\Events\\Live2d")
        socket.disconnect()
    }

    private fun connectSocket() {
        val bounceAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // Fades from transparent to opaque over 1000 ms and reverses forever, so once started on
        // the live icon it keeps pulsing until that view's animation is replaced.
        val alphaAnim: AlphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnim.duration = 1000
        alphaAnim.startOffset = 20
        alphaAnim.repeatMode = Animation.REVERSE
        alphaAnim.repeatCount = Animation.INFINITE
        // Calendar.AM_PM gives 0 before noon and 1 from noon on; it is captured once per
        // connection, so ResultUpdater keeps the same layout until onStart rebuilds the socket.
        val mode: Int = Calendar.getInstance().get(Calendar.AM_PM)

        try {
            // onCreate and onStart both connect: the earlier socket is closed before it is replaced.
            if (this::socket.isInitialized) socket.disconnect()
            // SlashActivity.url is read on every call, so each new socket uses its current value.
            socket = IO.socket(SlashActivity.url)
            // Each connect event sends a subscribe payload of the form {channel: 2d, auth:
            // {Authorization: token}}, reading SlashActivity.token at that moment.
            socket.on("connect", object : Emitter.Listener {
                override fun call(vararg args: Any?) {
                    runOnUiThread(EmptyRunnable)

                    val obj = JSONObject()
                    obj.put("channel", "2d")
                    val authData = JSONObject()
                    authData.put("Authorization", SlashActivity.token)
                    obj.put("auth", authData)
                    socket.emit("subscribe", obj)

                }
            })
            // Handlers are attached before connect() so the connect event and the first Live2d
            // push both find their listener.
            socket.on("App\\Events\\Live2d", HomeResultListener(this, mode, bounceAnim, alphaAnim))
            socket.connect()

        } catch (e: Exception) {
            // IO.socket throws for a malformed URL; the error text is shown as a toast instead of
            // escaping onCreate or onStart.
            Toast.makeText(this, e.message.toString(), Toast.LENGTH_SHORT).show()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        if (interstitialAd.isAdLoaded) {
            interstitialAd.show()
        }
        adViewMOb.a()
        // Shutting the scheduler down here stops its periodic task from running after the activity
        // is destroyed.
        refreshScheduler?.shutdownNow()
        bannerAdView?.destroy()
    }

    /** Called when leaving the activity. */
    public override fun onPause() {
        adViewMOb.c()
        super.onPause()
    }

    /** Called when returning to the activity. */
    public override fun onResume() {
        super.onResume()
        adViewMOb.d()
    }

    override fun onStart() {
        super.onStart()
        connectSocket()
    }

    /**
     * Creates a new InterstitialAd on every call and stores it before loading, so
     * getInterstitialAd and onDestroy see the most recent instance, loaded or not.
     */
    fun loadInterstitial() {
        val interstitialAd = InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID")
        this.interstitialAd = interstitialAd

        val loadAdConfig = interstitialAd
            .buildLoadAdConfig()
            .withAdListener(interstitialAdListener)
            .build()
        interstitialAd.loadAd(loadAdConfig)
    }

    /**
     * Handles each Live2d event; mode and both animations are fixed when connectSocket creates it,
     * and the nested Runnables read them back through the listener.
     */
    private class HomeResultListener(
        val activity: HomeActivity,
        val mode: Int,
        val bounceAnim: Animation,
        val alphaAnim: Animation,
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            // The payload is the event's second argument; a non-JSONObject there throws
            // ClassCastException and a missing "home" key throws JSONException, both out of this
            // callback.
            val data = Gson().fromJson((args[1] as JSONObject).getJSONObject("home").toString(), HomeResponse::class.java)
            val onlyDate = data.twoD?.date
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val outputFormat = SimpleDateFormat("EEEE, MMM dd, yyyy")
            var onlyDateStr: String? = null
            // Reformats yyyy-MM-dd into weekday, abbreviated month, two-digit day and year in the
            // default locale; an absent date leaves the view's old text, and an unparseable one
            // makes parse throw ParseException.
            if (onlyDate != null) {
                val onlyDate = inputFormat.parse(onlyDate)
                if (onlyDate != null) {
                    onlyDateStr = outputFormat.format(onlyDate)
                    activity.runOnUiThread(DateUpdater(this, onlyDateStr))
                }
            }

            // A missing live flag counts as not live, which hides the live icon and lets the
            // number fields show real values.
            val isLive = data.twoD?.live ?: false

            val pmSet = data.twoD?.pm?.set
            val pmVal = data.twoD?.pm?.`val`
            val pmNumber = data.twoD?.pm?.two_d
            val pmModern = data.twoD?.pm?.modern
            val pmInternet = data.twoD?.pm?.internet

            val amSet = data.twoD?.am?.set
            val amVal = data.twoD?.am?.`val`
            val amNumber = data.twoD?.am?.two_d
            val amModern = data.twoD?.am?.modern
            val amInternet = data.twoD?.am?.internet
            // Only nullable strings are gathered here, with a missing am or pm block making all
            // its fields null; every view write happens in ResultUpdater on the UI thread.
            activity.runOnUiThread(
                ResultUpdater(this, amNumber,
                    pmNumber,
                    pmSet,
                    pmVal,
                    isLive,
                    pmModern,
                    pmInternet,
                    amSet,
                    amVal, amModern, amInternet)
            )
        }

        class ModeClickListener(private val mode: Int, private val activity: Any) :
            View.OnClickListener {
            override fun onClick(v: View?) {

                when (mode) {
                    0 -> {
                        (activity as HomeActivity).startActivity(
                            Intent(
                                activity,
                                TwoDOldActivity::class.java
                            )
                        )
                    }
                    1 -> {
                        (activity as HomeActivity).startActivity(
                            Intent(
                                activity,
                                ThreeDOldAcitivity::class.java
                            )
                        )
                    }
                    else -> throw NullPointerException()
                }
            }
        }

        class DateUpdater(val listener: HomeResultListener, val date: String) : Runnable {
            override fun run() {
                listener.activity.findViewById<TextView>(ViewIds.tvDate)?.apply {
                    this.setText(date)
                }
            }
        }

        /**
         * Applies one result snapshot to the screen; null set and val become "---.--", while null
         * number, modern and internet become "--".
         */
        class ResultUpdater(
            val listener: HomeResultListener,
            val amNumber: String?,
            val pmNumber: String?,
            val pmSet: String?,
            val pmVal: String?,
            val isLive: Boolean,
            val pmModern: String?,
            val pmInternet: String?,
            val amSet: String?,
            val amVal: String?,
            val amModern: String?,
            val amInternet: String?,
        ) : Runnable {
            override fun run() {
                val activity: HomeActivity = listener.activity
                val mode = listener.mode
                // The main number prefers the half of the day matching mode and falls back to the
                // other: in mode 0 with amNumber null it shows pmNumber, and in mode 1 with
                // pmNumber null it shows amNumber, which, if also null, blanks the view.
                if (mode == 0) {
                    if (amNumber == null) {
                        activity.findViewById<TextView>(ViewIds.tvNumber)
                            ?.setText(pmNumber)
                    } else {
                        activity.findViewById<TextView>(ViewIds.tvNumber)
                            ?.setText(amNumber)
                    }

                } else if (mode == 1) {
                    if (pmNumber != null) {
                        activity.findViewById<TextView>(ViewIds.tvNumber)
                            ?.setText(pmNumber)
                    } else {
                        activity.findViewById<TextView>(ViewIds.tvNumber)
                            ?.setText(amNumber)
                    }
                }
                //------------pm-------------//
                activity.findViewById<TextView>(ViewIds.tvPmSet)?.apply {
                    text = if (pmSet == null) "---.--" else pmSet
                }
                activity.findViewById<TextView>(ViewIds.tvPmVal)?.apply {
                    text = if (pmVal == null) "---.--" else pmVal
                }
                activity.findViewById<TextView>(ViewIds.tvPmNumber)?.apply {
                    // While live, the pm number shows "--" even when a value is present.
                    text = if (pmNumber == null || isLive) "--" else pmNumber
                }

                activity.findViewById<TextView>(ViewIds.tvPmModern)?.apply {
                    text = if (pmModern == null) "--" else pmModern
                }
                activity.findViewById<TextView>(ViewIds.tvPmInternet)?.apply {
                    text = if (pmInternet == null) "--" else pmInternet
                }
                //------------am-------------//

                activity.findViewById<TextView>(ViewIds.tvAmSet)?.apply {
                    text = if (amSet == null) "---.--" else amSet
                }
                activity.findViewById<TextView>(ViewIds.tvAmVal)?.apply {
                    text = if (amVal == null) "---.--" else amVal
                }
                // Only mode 0 applies the placeholder and live masking to the am number; in mode 1
                // it is written as is, so a null empties the text.
                if (mode == 0) {
                    activity.findViewById<TextView>(ViewIds.tvAmNumber)?.apply {
                        text = if (amNumber == null || isLive) "--" else amNumber
                    }
                } else {
                    activity.findViewById<TextView>(ViewIds.tvAmNumber)?.apply {
                        text = amNumber
                    }
                }

                activity.findViewById<TextView>(ViewIds.tvAmModern)?.apply {
                    text = if (amModern == null) "--" else amModern
                }
                activity.findViewById<TextView>(ViewIds.tvAmInternet)?.apply {
                    text = if (amInternet == null) "--" else amInternet
                }

                if (isLive) {
                    activity.findViewById<ImageView>(ViewIds.ivLive)?.apply {
                        visibility = View.VISIBLE
                    }
                    // Trace from 13: the first live update gives 12 and starts the alpha pulse on
                    // the live icon. The thirteenth reaches 0, bounces the main number plus the am
                    // fields in mode 0 or the pm fields in mode 1, and resets to 13. The next live
                    // update then hits 12 and restarts the pulse.
                    activity.countdown--
                    if (activity.countdown == 0) {
                        activity.findViewById<TextView>(ViewIds.tvNumber)
                            ?.startAnimation(listener.bounceAnim)
                        if (mode == 0) {
                            activity.findViewById<TextView>(ViewIds.tvAmSet)
                                ?.startAnimation(listener.bounceAnim)
                            activity.findViewById<TextView>(ViewIds.tvAmVal)
                                ?.startAnimation(listener.bounceAnim)
                            activity.findViewById<TextView>(ViewIds.tvAmNumber)
                                ?.startAnimation(listener.bounceAnim)
                        } else if (mode == 1) {
                            activity.findViewById<TextView>(ViewIds.tvPmSet)
                                ?.startAnimation(listener.bounceAnim)
                            activity.findViewById<TextView>(ViewIds.tvPmVal)
                                ?.startAnimation(listener.bounceAnim)
                            activity.findViewById<TextView>(ViewIds.tvPmNumber)
                                ?.startAnimation(listener.bounceAnim)
                        }
                        activity.countdown = 13
                    }
                    if (activity.countdown == 12) {
                        activity.findViewById<ImageView>(ViewIds.ivLive)
                            ?.startAnimation(listener.alphaAnim)
                    }


                } else {
                    // When not live the icon is hidden, but countdown keeps its value.
                    activity.findViewById<ImageView>(ViewIds.ivLive)?.apply {
                        visibility = View.GONE
                    }
                }


            }
        }
    }

    private object EmptyRunnable : Runnable {
        override fun run() {
        }
    }


    companion object {
        /**
         * Stores the new executor on the activity so that the next call and onDestroy can shut it
         * down; its task runs on the executor's background thread, not the UI thread.
         */
        fun startPeriodicRefresh(activity: HomeActivity) {
            activity.refreshScheduler?.shutdownNow()
            val refreshScheduler = Executors.newSingleThreadScheduledExecutor()
            activity.refreshScheduler = refreshScheduler
            refreshScheduler.scheduleAtFixedRate(
                InterstitialShowRunnable(activity),
                300L,
                300L,
                TimeUnit.SECONDS
            )

        }

        /**
         * Returns the most recently created interstitial; reading it before the first
         * loadInterstitial throws UninitializedPropertyAccessException.
         */
        fun getInterstitialAd(activity: HomeActivity): InterstitialAd {
            return activity.interstitialAd
        }

    }
}
