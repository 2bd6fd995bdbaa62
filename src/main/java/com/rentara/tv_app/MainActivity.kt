/*
 * Hosts the Flutter UI and connects its method channels to native handlers for picture-in-picture,
 * voice search, deep links, recording, casting and more. configureFlutterEngine fills AppGlobals,
 * starts a watchdog thread in non-debuggable builds, registers every channel and finally stores
 * the launch link as pending. The PiP fields (autoEnterPip, video size, isPlaying, labels) are
 * read by buildPipParams each time parameters are pushed or PiP is entered; PiP is skipped on TV
 * or ARC devices. onDestroy undoes that setup and, unless the activity is only being recreated for
 * a configuration change, stops the cast proxy and tells a running recording service its host is
 * gone.
 */
package com.rentara.tv_app

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.speech.RecognizerIntent
import android.util.Rational
import android.view.View

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

import java.lang.ref.WeakReference
import java.util.LinkedHashMap

import unnamed.ActionsUtil
import unnamed.ArgMapper
import unnamed.AppGlobals
import unnamed.CacheSpec
import unnamed.DispatchingFunction
import unnamed.FlutterEngineHolder
import unnamed.MathUtils
import unnamed.OrientationRunnable
import unnamed.OverlayRouter
import unnamed.PipBuilderFactory
import unnamed.PipCompat
import unnamed.PipControlReceiver
import unnamed.PlatformMethodHandler
import unnamed.WatchNextHandler
import unnamed.WatchdogRunnable

class MainActivity : FlutterActivity() {

    /**
     * Answered once in onActivityResult for request 1002; it is cleared before replying so the
     * same result is never answered twice.
     */
    var pendingSpeechResult: MethodChannel.Result? = null
    var deepLinkChannel: MethodChannel? = null
    /**
     * Holds a link that could not be sent to Dart yet; this class only writes it.
     */
    var pendingDeepLink: String? = null

    var pipChannel: MethodChannel? = null
    var pipReceiver: PipControlReceiver? = null
    /**
     * When true, leaving the app enters PiP, and on API 31+ auto-enter is also set in the
     * parameters.
     */
    var autoEnterPip: Boolean = false
    /**
     * Zero in either dimension means the size is unknown and buildPipParams falls back to 16:9.
     */
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    /**
     * Chooses the single PiP action: pause icon and label while playing, play otherwise.
     */
    var isPlaying: Boolean = true
    var playLabel: String = "Play"
    var pauseLabel: String = "Pause"

    var anrWatchdog: AnrWatchdog? = null
    /**
     * Starting at UNDEFINED makes the first reported orientation count as a change.
     */
    var lastOrientation = Configuration.ORIENTATION_UNDEFINED

    var engineHolder: FlutterEngineHolder? = null
    var overlayChannel: MethodChannel? = null

    val valueCache = LinkedHashMap<Any, Any>()

    /**
     * Pushes fresh parameters so ratio or play-state changes reach a PiP window; errors are
     * ignored.
     */
    fun updatePipParams() {
        if (isTvOrArc()) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        try { setPictureInPictureParams(buildPipParams(this)) } catch (_: Exception) {}
    }

    @Suppress("DEPRECATION")
    fun enterPipMode(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        if (isTvOrArc()) return false
        return try { enterPictureInPictureMode(buildPipParams(this)) } catch (_: Exception) { false }
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // The globals are set before super.configureFlutterEngine, where FlutterActivity registers
        // plugins; activityRef is weak, so it does not keep a destroyed activity alive.
        AppGlobals.argMapper = ArgMapper(12)
        AppGlobals.contextDispatcher = DispatchingFunction(6, applicationContext)
        AppGlobals.cacheSpec = CacheSpec(7)
        AppGlobals.activityRef = WeakReference(this)
        AppGlobals.activityDispatcher = DispatchingFunction(7, this)
        super.configureFlutterEngine(flutterEngine)

        // The watchdog runs only in non-debuggable builds, on a daemon thread that cannot hold the
        // process open; onDestroy stops it by clearing running and interrupting the thread.
        val isDebug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (!isDebug) {
            val watchdog = AnrWatchdog(applicationContext)
            // The running flag keeps a second thread from being started for the same watchdog.
            if (!watchdog.running) {
                watchdog.running = true
                val thread = Thread(WatchdogRunnable(watchdog, 1), "rentara-anr-watchdog")
                thread.isDaemon = true
                thread.start()
                watchdog.thread = thread
            }
            anrWatchdog = watchdog
        }

        // Kept in a field so onDestroy can detach its handler.
        overlayChannel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "com.rentara.tv_app/player_overlay_router",
        ).also {
            it.setMethodCallHandler(OverlayRouter(this, 14, it))
        }

        pipChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.rentara.tvapp/pip")
            .also { it.setMethodCallHandler(PlatformMethodHandler(this, 3)) }

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.rentara.app/remote_keys")
            .setMethodCallHandler(PlatformMethodHandler(this, 4))

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.rentara.app/device_info")
            .setMethodCallHandler(PlatformMethodHandler(this, 5))

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.rentara.tvapp/cast_proxy")
            .setMethodCallHandler(PlatformMethodHandler(this, 6))

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.rentara.app/sideload_update")
            .setMethodCallHandler(PlatformMethodHandler(this, 7))

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.rentara.app/voice_search")
            .setMethodCallHandler(PlatformMethodHandler(this, 0))

        recordingChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.rentara.tvapp/recording")
            .also {
                recordingReady = true
                it.setMethodCallHandler(PlatformMethodHandler(this, 1))
            }

        deepLinkChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.rentara.tv_app/deeplink")
            .also { it.setMethodCallHandler(PlatformMethodHandler(this, 2)) }

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.rentara.tv_app/watch_next").setMethodCallHandler(
            WatchNextHandler(applicationContext)
        )

        // The launch link is stored, not sent, because deliverNow is false here.
        handleIntent(intent, deliverNow = false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reaches an engine that is already set up, so a link is sent to Dart at once
        // when deepLinkChannel exists.
        handleIntent(intent, deliverNow = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A resultCode of -1 is RESULT_OK; the first recognition candidate is returned, and a
        // cancelled or empty result sends null to Dart.
        if (requestCode == 1002) {
            val result = pendingSpeechResult
            pendingSpeechResult = null
            val text = if (resultCode == -1 && data != null) {
                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.firstOrNull()
            } else null
            result?.success(text)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // Runs only on a real orientation change, posting OrientationRunnable twice: at once and
        // again after 600 ms.
        if (orientation != lastOrientation) {
            lastOrientation = orientation
            val decorView: View? = window?.decorView
            if (decorView != null) {
                decorView.post(OrientationRunnable(this, 0))
                decorView.postDelayed(OrientationRunnable(this, 1), 600L)
            }
        }
    }

    // Delivers a VIEW link right away when asked and possible, otherwise keeps it for later.
    fun handleIntent(intent: Intent?, deliverNow: Boolean) {
        // Intents other than ACTION_VIEW, or with no data string, are ignored.
        if (intent?.action != Intent.ACTION_VIEW) return
        val url = intent?.dataString ?: return
        val ch = deepLinkChannel
        if (deliverNow && ch != null) {
            ch.invokeMethod("onDeepLink", url)
        } else {
            pendingDeepLink = url
        }
    }

    /**
     * Any device without a touchscreen also counts as a television, even if it reports no TV mode
     * or leanback feature.
     */
    fun isTelevision(): Boolean {
        val mgr = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        if (mgr.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) return true
        val pm = packageManager
        return pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
            pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK_ONLY) ||
            !pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
    }

    fun isTvOrArc(): Boolean =
        isTelevision() ||
        packageManager.hasSystemFeature("org.chromium.arc") ||
        packageManager.hasSystemFeature("org.chromium.arc.device_management")

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (isTvOrArc()) return
        // Enters PiP when the user leaves the app, only if autoEnterPip is on and the window is
        // not already in PiP.
        if (autoEnterPip && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isInPictureInPictureMode) {
            enterPipMode()
        }
    }

    @Suppress("DEPRECATION")
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The play/pause receiver is registered only while in PiP; the null check stops it being
        // registered twice. From TIRAMISU the receiver must be marked as exported or not, and here
        // it is not exported.
        if (isInPictureInPictureMode) {
            if (pipReceiver == null) {
                val r = PipControlReceiver(4, this)
                val filter = IntentFilter("com.rentara.tv_app.PIP_CONTROL")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(r, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    registerReceiver(r, filter)
                }
                pipReceiver = r
            }
        } else {
            pipReceiver?.let {
                // Unregistering errors are swallowed so leaving PiP cannot crash the activity.
                try { unregisterReceiver(it) } catch (_: Exception) {}
                pipReceiver = null
            }
        }
        // Dart is told on both entering and leaving PiP.
        pipChannel?.invokeMethod("onPipModeChanged", isInPictureInPictureMode)
    }

    override fun onPause() {
        super.onPause()
        // When engineHolder is set, its engine follows this activity: pause makes it inactive,
        // resume resumes it, stop pauses it.
        engineHolder?.engine?.lifecycleChannel?.appIsInactive()
    }

    override fun onResume() {
        super.onResume()
        engineHolder?.engine?.lifecycleChannel?.appIsResumed()
    }

    override fun onStop() {
        super.onStop()
        engineHolder?.engine?.lifecycleChannel?.appIsPaused()
    }

    override fun onDestroy() {
        // Signals the watchdog thread to end and drops the references to it.
        anrWatchdog?.let {
            it.running = false
            it.thread?.interrupt()
            it.thread = null
        }
        anrWatchdog = null
        
        pipReceiver?.let {
            try { unregisterReceiver(it) } catch (_: Exception) {}
            pipReceiver = null
        }

        AppGlobals.activityDispatcher = null
        
        engineHolder?.destroy()
        engineHolder = null
        overlayChannel?.setMethodCallHandler(null)
        overlayChannel = null
        

        deepLinkChannel?.setMethodCallHandler(null)
        deepLinkChannel = null

        // Resets the shared recording flags so other code sees no live recording channel.
        recordingReady = false
        recordingChannel = null
        recordingActive = false

        // During a configuration change the activity is recreated, so the services are kept; only
        // a real destroy stops the cast proxy. The recording service is sent
        // RECORDING_HOST_DESTROYED only if it is already running, so this never starts it fresh.
        if (!isChangingConfigurations) {
            val ctx = applicationContext
            try {
                ctx.stopService(Intent(ctx, CastProxyForegroundService::class.java))
            } catch (_: Throwable) {}
            if (RecordingForegroundService.isRunning) {
                val stop = Intent(ctx, RecordingForegroundService::class.java)
                stop.action = "com.rentara.tv_app.RECORDING_HOST_DESTROYED"
                try { ctx.startService(stop) } catch (_: Throwable) {}
            }
        }
        super.onDestroy()
    }
    companion object {

        @Volatile
        @JvmField
        var recordingReady = false

        @Volatile
        @JvmField
        var recordingActive = false

        @Volatile
        @JvmField
        var recordingChannel: MethodChannel? = null

        @JvmStatic
        fun buildPipParams(activity: MainActivity): PictureInPictureParams {
            val autoEnter = activity.autoEnterPip
            val builder = PipBuilderFactory.newBuilder()
            val width = activity.videoWidth
            val height = activity.videoHeight
            // Aspect ratio of the video, clamped to the range PiP accepts; 16:9 when unknown.
            val rational = if (width > 0 && height > 0) {
                // Example: 1920x1080 gives 1.777…, which becomes Rational(1777, 1000); 1080x1920
                // gives 0.5625, which becomes 562/1000; 100x400 gives 0.25, clamped to 0.42, which
                // becomes 420/1000.
                val ratio = MathUtils.clamp(width.toDouble() / height, 0.42, 2.38)
                Rational((ratio * 1000).toInt(), 1000)
            } else {
                Rational(16, 9)
            }
            val withRatio = builder.setAspectRatio(rational)
            val playing = activity.isPlaying
            val icon = if (playing) R.drawable.pip_pause else R.drawable.pip_play
            val label = if (playing) activity.pauseLabel else activity.playLabel
            // Request code 1001 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes
            // its extras. The package is set so only this app receives the broadcast, which the
            // PiP receiver handles.
            val broadcast = PendingIntent.getBroadcast(
                activity, 1001,
                Intent("com.rentara.tv_app.PIP_CONTROL").setPackage(activity.packageName)
                    .putExtra("pip_action", "play_pause"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            PipBuilderFactory.prepareRemoteAction()
            val withActions = withRatio.setActions(
                ActionsUtil.singleItemList(
                    PipBuilderFactory.newRemoteAction(
                        Icon.createWithResource(activity, icon), label, label, broadcast
                    )
                )
            )
            // From API 31, auto-enter is set only when autoEnterPip is on and the device is not TV
            // or ARC.
            if (Build.VERSION.SDK_INT >= 31) {
                PipCompat.setAutoEnterEnabled(withActions, autoEnter && !activity.isTvOrArc())
                PipCompat.applyDefaults(withActions)
            }
            return withActions.build()
        }
    }
}
