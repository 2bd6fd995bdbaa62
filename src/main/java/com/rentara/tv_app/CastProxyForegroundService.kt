/*
 * Keeps the device awake and Wi-Fi at full performance while a cast proxy runs, as a foreground
 * service driven by start and stop intent actions. A start command reads optional title and text
 * extras, takes a partial wake lock and a Wi-Fi lock, then goes foreground with an ongoing
 * notification that opens the app's launch activity. A stop command, the 12-hour stopTimeout
 * runnable and onDestroy all end in releaseLocks. The lock fields are null whenever no lock is
 * held, which makes acquiring idempotent and lets every stop path share the same release.
 */
package com.rentara.tv_app

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager

import unnamed.ChannelFactory
import unnamed.ChannelHelper
import unnamed.ForegroundCompat
import unnamed.NotificationBuilder

class CastProxyForegroundService : Service() {

    companion object {
        val defaultFlags: Int = 0
    }

    var wakeLock: PowerManager.WakeLock? = null
    var wifiLock: WifiManager.WifiLock? = null
    /**
     * Defaults used until a start intent supplies extras; a missing extra leaves the previous
     * value in place, so title and text carry over between start commands.
     */
    var title: String = "Chromecast"
    var text: String? = null

    val handler = Handler(Looper.getMainLooper())
    /**
     * Runs the same teardown as the stop action; acquireLocks posts it on the main thread when it
     * first takes the wake lock, so the service ends when that lock's 12-hour timeout runs out.
     */
    val stopTimeout = Runnable {
        releaseLocks()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, so older releases build the notification
        // without creating one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            ChannelFactory.prepareChannel()
            val channel = ChannelFactory.createChannel()
            ChannelHelper.configureChannel(channel)
            val mgr = getSystemService(NotificationManager::class.java)
            mgr!!.createNotificationChannel(
                channel
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "com.rentara.tv_app.START_CAST_PROXY" -> {
                intent?.getStringExtra("title")?.let { title = it }
                intent?.getStringExtra("text")?.let { text = it }
                acquireLocks()
                val pi = PendingIntent.getActivity(
                    this, 0, packageManager.getLaunchIntentForPackage(packageName),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                val notif = NotificationBuilder(this, "cast_proxy_channel").let { b ->
                    b.contentTitle = NotificationBuilder.limitCharSequenceLength(title)
                    b.contentText = NotificationBuilder.limitCharSequenceLength(text)
                    b.notification.icon = android.R.drawable.stat_sys_headset
                    // ongoing, alert only once
                    b.setFlag(2, true)
                    b.setFlag(8, true)
                    b.category = "service"
                    b.contentIntent = pi
                    b.build()
                }
                // From Q on the service goes foreground through
                // ForegroundCompat.startForegroundTyped; older releases call startForeground with
                // notification id 1004.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    ForegroundCompat.startForegroundTyped(this, notif)
                } else {
                    startForeground(1004, notif)
                }
            }
            "com.rentara.tv_app.STOP_CAST_PROXY" -> {
                releaseLocks()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            else -> {
                // A null intent or an unknown action stops only this start request, because
                // stopSelf(startId) does nothing if a newer start command has arrived since.
                stopSelf(startId)
            }
        }
        // The system does not recreate the service after killing it, so the locks come back only
        // with a fresh start intent.
        return START_NOT_STICKY
    }

    private fun acquireLocks() {
        // Checking for null keeps repeated start commands from stacking wake locks or restarting
        // the timeout, which is scheduled only on the first acquire.
        if (wakeLock == null) {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            // held for at most 12 hours
            wakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "RentaRa::CastProxyWakeLock"
            ).apply {
                // 43200000 ms is 12 hours; after that the system drops the wake lock by itself.
                acquire(43200000L)
            }
            // Removing the callback first leaves at most one timeout pending.
            handler.removeCallbacks(stopTimeout)
            handler.postDelayed(stopTimeout, 43200000L)
        }
        if (wifiLock == null) {
            val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            @Suppress("DEPRECATION")
            wifiLock = wm.createWifiLock(
                WifiManager.WIFI_MODE_FULL_HIGH_PERF,
                "RentaRa::CastProxyWifiLock"
            ).apply {
                // The Wi-Fi lock has no timeout and is freed only by releaseLocks.
                acquire()
            }
        }
    }

    fun releaseLocks() {
        // Cancelling the timeout first stops a later stopTimeout from firing after a stop or
        // destroy. The isHeld checks skip locks that are no longer held, such as a wake lock whose
        // timeout has already lapsed.
        handler.removeCallbacks(stopTimeout)
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
        wifiLock?.let { if (it.isHeld) it.release() }
        wifiLock = null
    }

    override fun onDestroy() {
        // Covers a service ended by stopService, as MainActivity does, so the locks never outlive
        // it.
        releaseLocks()
        super.onDestroy()
    }

}
