/*
 * Receives Firebase Cloud Messaging events: a refreshed token goes to AccountRepository, and each
 * data message is posted as a notification on a channel created with high importance. The title,
 * message and optional deeplink come from the data map, and the deeplink decides what a tap opens:
 * a browser for the app's https web host, the handling activity for the custom scheme, or
 * HomeActivity.
 */
package com.zalrarex.abceedanalytics.service.devicetoken

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReceiveFCMService : Hilt_ReceiveFCMService() {

    @Inject
    lateinit var mAccountRep: AccountRepository

    override fun onCreate() {
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Hands every new token to the account repository; this service keeps no copy of it.
        mAccountRep.setDeviceToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        Log.i("FCMService", "message received: $data")
        // Missing title or message keys become empty text instead of failing, while a missing
        // deeplink stays null and leads to HomeActivity.
        val message = data["message"] ?: ""
        val title = data["title"] ?: ""
        val deeplink = data["deeplink"]
        val pendingIntent = createNotificationPendingIntent(deeplink)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        val NOTIFICATION_CHANNEL_ID_NEWS = "notification_cannel_id_news"
        createImportantNotificationChannelIfNeed(notificationManager, NOTIFICATION_CHANNEL_ID_NEWS)
        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID_NEWS)
            .setSmallIcon(R.drawable.whats_new_noti)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(notificationSoundUri)
            .setContentIntent(pendingIntent)
        // Because the ID is always 0, each new message replaces the notification left by the
        // previous one.
        notificationManager.notify(0, builder.build())
    }

    private fun createImportantNotificationChannelIfNeed(
        notificationManager: NotificationManager,
        channelId: String
    ) {
        // Creates the channel only when it is absent, so an existing channel keeps its first name,
        // description and importance even if the string resources change later.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val name = getString(R.string.notification_channel_name)
            val description = getString(R.string.notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance).apply {
                this.description = description
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createNotificationPendingIntent(deeplink: String?): PendingIntent {
        val deeplinkUri = deeplink?.let { Uri.parse(it) }
        // Web リンクのみブラウザで開く
        if (deeplinkUri != null && isAbceedWebUrl(deeplinkUri)) {
            // An https link on the web host or any of its subdomains opens in a browser, and it
            // needs a new task because it is started from a notification rather than from an
            // activity.
            val browserIntent = Intent(Intent.ACTION_VIEW, deeplinkUri).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return PendingIntent.getActivity(
                this,
                0,
                browserIntent,
                PENDING_INTENT_FLAGS
            )
        }

        // アプリ内遷移の場合
        val intent = when {
            deeplinkUri == null -> {
                Intent(this, HomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }

            // Only the exact custom scheme goes to whichever activity handles it, and this
            // comparison is case-sensitive, unlike the https check. Any other link, such as an
            // http URL or an https URL on another host, falls back to HomeActivity.
            deeplinkUri.scheme == DEEPLINK_SCHEME -> {
                Intent(Intent.ACTION_VIEW, deeplinkUri).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
            }

            else -> {
                Intent(this, HomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
        }

        // Adding the intent with its parent stack lets Back from the opened screen return through
        // its declared parent activities instead of leaving the app.
        val stackBuilder = TaskStackBuilder.create(this).apply {
            addNextIntentWithParentStack(intent)
        }
        return stackBuilder.getPendingIntent(
            0,
            PENDING_INTENT_FLAGS
        )
    }

    companion object {
        private const val PENDING_INTENT_FLAGS =
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        private const val DEEPLINK_SCHEME = "lesson-app-deeplink"
        private const val WEB_HOST = "lesson-app.example"

        fun isAbceedWebUrl(uri: Uri): Boolean {
            if (!"https".equals(uri.scheme, ignoreCase = true)) return false
            val host = uri.host?.lowercase() ?: return false
            return host == WEB_HOST || host.endsWith(".$WEB_HOST")
        }
    }
}
