/*
 * Turns system media-button and headset broadcasts into broadcasts sent through
 * LocalBroadcastManager, so only receivers inside this process get them. Media keys map to the
 * PLAY, PLAY_PAUSE, PAUSE, NEXT or PREVIOUS actions. A headset unplug and the becoming-noisy
 * broadcast both map to the same BECOMING_NOISY action. Each forwarded intent is new and carries
 * only an action string, with no extras.
 */
package com.zalrarex.abceedanalytics.service.notification.android5

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.KeyEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalrarex.abceedanalytics.utils.LogUtils

class MusicIntentReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_MEDIA_BUTTON -> {
                val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                // Only the key-down half of a press is handled, so one press-and-release sends one
                // local broadcast rather than two. A missing KeyEvent extra sends nothing.
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    val injectedIntent = Intent()

                    when (event.keyCode) {
                        KeyEvent.KEYCODE_MEDIA_PLAY -> {
                            injectedIntent.action = "com.zalrarex.abceedanalytics.model.notification.android.action.PLAY"
                            LocalBroadcastManager.getInstance(context).sendBroadcast(injectedIntent)
                        }
                        // The headset hook key (the single button on a wired headset) is treated
                        // as play/pause, so it toggles playback.
                        KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                            injectedIntent.action = "com.zalrarex.abceedanalytics.model.notification.android.action.PLAY_PAUSE"
                            LocalBroadcastManager.getInstance(context).sendBroadcast(injectedIntent)
                        }
                        KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                            injectedIntent.action = "com.zalrarex.abceedanalytics.model.notification.android.action.PAUSE"
                            LocalBroadcastManager.getInstance(context).sendBroadcast(injectedIntent)
                        }
                        KeyEvent.KEYCODE_MEDIA_NEXT -> {
                            injectedIntent.action = "com.zalrarex.abceedanalytics.model.notification.android.action.NEXT"
                            LocalBroadcastManager.getInstance(context).sendBroadcast(injectedIntent)
                        }
                        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                            LogUtils.TAG(this)
                            injectedIntent.action = "com.zalrarex.abceedanalytics.model.notification.android.action.PREVIOUS"
                            LocalBroadcastManager.getInstance(context).sendBroadcast(injectedIntent)
                        }
                        // The stop key is only logged and sends no local broadcast. Key codes not
                        // listed here are dropped.
                        KeyEvent.KEYCODE_MEDIA_STOP -> {
                            LogUtils.TAG(this)
                        }
                    }
                }
            }
            Intent.ACTION_HEADSET_PLUG -> {
                val state = intent.getIntExtra("state", -1)
                // State 0 means unplugged. A plug-in (1) or a missing extra (-1) sends nothing.
                if (state == 0) {
                    LogUtils.TAG(this)
                    val bIntent = Intent()
                    bIntent.action = "com.zalrarex.abceedanalytics.model.notification.android.action.BECOMING_NOISY"
                    LocalBroadcastManager.getInstance(context).sendBroadcast(bIntent)
                }
            }
            // This sends the same action as an unplug, so listeners handle one action whichever
            // broadcast arrives. If both broadcasts arrive for a single unplug, BECOMING_NOISY is
            // sent twice.
            AudioManager.ACTION_AUDIO_BECOMING_NOISY -> {
                LogUtils.TAG(this)
                val bIntent = Intent()
                bIntent.action = "com.zalrarex.abceedanalytics.model.notification.android.action.BECOMING_NOISY"
                LocalBroadcastManager.getInstance(context).sendBroadcast(bIntent)
            }
        }
    }
}
