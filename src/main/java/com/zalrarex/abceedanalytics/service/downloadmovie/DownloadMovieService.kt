/*
 * Runs Media3 movie downloads as a foreground service, taking the DownloadManager from the
 * application and scheduling restarts with PlatformScheduler. A default-network callback
 * registered in onCreate pauses all downloads when the network is lost. After a delay it resumes
 * them on a validated network that also satisfies the Wi-Fi-only setting. onDestroy unregisters
 * that callback and cancels its coroutines, and the foreground notification links to the detail
 * screen of the first download.
 */
package com.zalrarex.abceedanalytics.service.downloadmovie

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("UnsafeOptInUsageError")
class DownloadMovieService : DownloadService(FOREGROUND_NOTIFICATION_ID) {
    enum class NetworkType {
        WiFi,
        Cellular,
        Unknown
    }

    private var currentNetworkType: NetworkType = NetworkType.Unknown

    /**
     * Runs the delayed resume checks on the main thread, and is cancelled in onDestroy so that a
     * check still waiting is dropped once the service stops.
     */
    private val serviceScope = MainScope()

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Anything without both the internet and validated capabilities is Unknown, WiFi needs
     * unmetered Wi-Fi transport, and otherwise a cellular transport gives Cellular. Example: a
     * validated but metered Wi-Fi hotspot with no cellular transport yields Unknown, which blocks
     * resuming.
     */
    private fun judgeNetworkType(caps: NetworkCapabilities?): NetworkType {
        caps ?: return NetworkType.Unknown
        val hasIntConn = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (hasIntConn && isValidated) {
            val wifi = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val cell = caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

            return if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) && wifi)
                NetworkType.WiFi
            else {
                if (cell) NetworkType.Cellular else NetworkType.Unknown
            }
        }
        else return NetworkType.Unknown
    }

    /**
     * Creates the low-importance download channel only once, and its ID must match the one given
     * to DownloadNotificationHelper in getForegroundNotification because both refer to the same
     * channel.
     */
    private fun prepareNotification() {
        val manager = getSystemService(NotificationManager::class.java)
        val channelId = "notification_channel_id_download"
        if (manager.getNotificationChannel(channelId) != null) return

        val importance = NotificationManager.IMPORTANCE_LOW
        val channelName = getString(R.string.reservations_channel_name)
        val channelDesc = channelName
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = channelDesc
        manager.createNotificationChannel(channel)
    }

    override fun getDownloadManager(): DownloadManager {
        // Fails fast with IllegalStateException when the application instance or its shared
        // download manager is missing, since the service cannot run without one.
        ToeicApplication.getsInstance()?.exoDownloadManager?.let { return it } ?: throw IllegalStateException()
    }

    override fun getScheduler(): Scheduler {
        // PlatformScheduler uses JobScheduler with JOB_ID so the system can restart this service
        // when download requirements are met while it is stopped.
        return PlatformScheduler(this, JOB_ID)
    }

    override fun onCreate() {
        super.onCreate()

        prepareNotification()

        val connectManager = getSystemService(ConnectivityManager::class.java)
        val network = connectManager.activeNetwork
        network?.let {
            val caps = connectManager.getNetworkCapabilities(it)
            caps?.let {
                val judgeResult = judgeNetworkType(it)
                judgeResult?.let {
                    currentNetworkType = judgeResult
                }
            }
        }

        // Follows the system default network: a usable classification schedules a resume attempt,
        // and losing the network pauses every download.
        val connectivityCallback = object : ConnectivityManager.NetworkCallback() {
            // アクティブネットワーク取得時
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                val judgeResult = judgeNetworkType(networkCapabilities)
                currentNetworkType = judgeResult

                if (judgeResult != NetworkType.Unknown) {
                    networkOnUp()
                }
            }

            // アクティブネットワーク未接続時
            override fun onLost(network: Network) {
                super.onLost(network)
                currentNetworkType = NetworkType.Unknown
                networkOnDown()
            }

            private fun networkOnDown() {
                // Pauses all downloads whatever the Wi-Fi setting, and within this service only
                // networkOnUp resumes them.
                getDownloadManager().pauseDownloads()
            }

            private fun networkOnUp() {
                serviceScope.launch {
                    // Waits 2000 ms, then reads the active network again instead of trusting the
                    // callback's capabilities, so a network that changed during the wait is judged
                    // as it is now.
                    delay(2000)

                    val network = connectManager.activeNetwork ?: return@launch
                    val subject = connectManager.getNetworkCapabilities(network) ?: return@launch

                    val judgeResult = judgeNetworkType(subject)

                    // Resumes only when the manager reports it is waiting for requirements.
                    // Example: with Wi-Fi-only on and a validated cellular network, judgeResult is
                    // Cellular and the check returns without resuming.
                    val waitingForRequirements = getDownloadManager().isWaitingForRequirements
                    if (judgeResult != NetworkType.Unknown && waitingForRequirements) {
                        val onlyWiFi = MovieContentHelper.getDownloadOnlyWifi(this@DownloadMovieService)
                        if (judgeResult != NetworkType.WiFi && onlyWiFi) return@launch

                        getDownloadManager().resumeDownloads()
                    }
                }
            }
        }
        connectManager.registerDefaultNetworkCallback(connectivityCallback)
        networkCallback = connectivityCallback
    }

    override fun onDestroy() {
        // Unregisters the callback and cancels pending checks before the base class tears down, so
        // a delayed check cannot reach the download manager after the service is gone.
        networkCallback?.let {
            getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(it)
        }
        networkCallback = null
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        // Only the first download in the list decides the tap target and message, and its request
        // ID is the key into the stored downloading metadata.
        val download = downloads.firstOrNull()
        val downloadId = download?.request?.id
        val contentInfo = MovieContentHelper.getDownloadingData(this)[downloadId]

        // Movie and Drama open VideoDetailActivity and Book opens BookDetailActivity, while an
        // unknown type or missing metadata leaves pendingIntent null, so the notification has no
        // tap action.
        val pendingIntent =
            when (contentInfo?.contentType) {
                ContentType.Movie ->
                    VideoDetailActivity.createMovieDetailIntent(this, contentInfo.idBook, via = null)
                ContentType.Drama ->
                    VideoDetailActivity.createDramaDetailIntent(this, contentInfo.idBook, via = null)
                ContentType.Book ->
                    BookDetailActivity.newIntent(this, contentInfo.idBook, "")
                else -> null
            }?.let {
                PendingIntent.getActivity(
                    this,
                    0,
                    it,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

        val helper =
            DownloadNotificationHelper(this, "notification_channel_id_download")

        return helper.buildProgressNotification(
            this,
            R.drawable.lupin_logo,
            pendingIntent,
            contentInfo?.message,
            downloads,
            0
        )
    }

    companion object {
        const val MOVIE_DIR = "study"
        const val FOREGROUND_NOTIFICATION_ID = 5000000
        const val JOB_ID = 1
    }
}
