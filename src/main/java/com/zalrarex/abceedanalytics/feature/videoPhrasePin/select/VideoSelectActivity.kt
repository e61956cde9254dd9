/*
 * Hosts the video selection screen. Callers build the launch Intent with createIntent, which can
 * carry a pinned video type extra. onCreate then shows VideoSelectScreen inside AppV4Theme and
 * finishes the activity when the screen asks it to.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoSelectActivity : Hilt_VideoSelectActivity() {

    companion object {
        const val EXTRA_PINNED_VIDEO_TYPE = "pinnedVideoType"

        fun createIntent(context: Context, pinnedVideoType: String? = null): Intent {
            return Intent(context, VideoSelectActivity::class.java).apply {
                // When pinnedVideoType is null the extra is left out, so a reader of the Intent
                // sees it as absent rather than null.
                if (pinnedVideoType != null) {
                    putExtra(EXTRA_PINNED_VIDEO_TYPE, pinnedVideoType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            AppV4Theme {
                VideoSelectScreen(
                    onFinish = { finish() },
                )
            }
        }
    }
}
