/*
 * Posts a high-importance "timer complete" notification each time this receiver gets a broadcast.
 * Tapping the notification opens the study-time-record screen. The code first creates the
 * notification channel, with a custom sound taken from the app's raw resources, but only if no
 * channel with that id exists yet. It then builds the tap intent and posts the notification under
 * a fixed id.
 */
package com.zalrarex.abceedanalytics.service.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivity
import com.zalrarex.abceedanalytics.utils.LogUtils

class StudyRecordTimerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.TAG(this)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "notification_cannel_id_timer"
        val channelName = context.getString(R.string.standard_timer)
        val description = context.getString(R.string.timer_complete_description)
        val defaultSound: Uri =
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.timer_completed)

        // Once a channel is created, its sound and importance cannot be changed by the app. This
        // check means an existing channel is kept as it is, so edits to these settings here have
        // no effect on it.
        if (manager.getNotificationChannel(channelId) == null) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.description = description
            channel.setSound(
                defaultSound,
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build()
            )
            manager.createNotificationChannel(channel)
        }

        val notificationIntent = Intent(context, StudyTimeRecordActivity::class.java)
        // SINGLE_TOP reuses the activity if it is already on top, instead of stacking a second
        // instance.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // ONE_SHOT lets the pending intent be sent only once. IMMUTABLE stops the holder of the
        // pending intent from changing the wrapped intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, channelId)
            .setContentIntent(pendingIntent)
            .setSound(defaultSound)
            .setSmallIcon(R.drawable.ic_examinee_time_logs)
            .setContentTitle(context.getString(R.string.standard_timer))
            .setContentText(context.getString(R.string.timer_complete))
            .build()
        // Because the id is always 1, a new timer notification replaces one that is still showing
        // instead of adding another.
        manager.notify(1, notification)
    }
}
