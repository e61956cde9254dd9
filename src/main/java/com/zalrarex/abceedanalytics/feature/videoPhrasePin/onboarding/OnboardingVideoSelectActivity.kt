/*
 * Hosts the onboarding video-selection screen as a full-screen Compose activity, started through
 * an intent that carries a level and a recommended level. onCreate turns on edge-to-edge drawing,
 * blocks the back button, then shows the screen inside the app theme. Closing the screen and
 * finishing it both end the activity the same way.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingVideoSelectActivity : Hilt_OnboardingVideoSelectActivity() {
    companion object {
        const val EXTRA_LEVEL = "extra_level"
        const val EXTRA_RECOMMEND_LEVEL = "extra_recommend_level"

        /**
         * Builds the launch intent. Whatever reads it must use the EXTRA_LEVEL and
         * EXTRA_RECOMMEND_LEVEL keys.
         */
        fun createIntent(
            context: Context,
            level: Int,
            recommendLevel: Int,
        ): Intent {
            return Intent(context, OnboardingVideoSelectActivity::class.java)
                .putExtra(EXTRA_LEVEL, level)
                .putExtra(EXTRA_RECOMMEND_LEVEL, recommendLevel)
        }
    }

    /**
     * Both onClose and onDone come here, so the caller always gets RESULT_OK and cannot tell
     * skipping from completing by the result code.
     */
    private fun finishWithOk() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Back press is swallowed so the onboarding can only be left via the screen's actions
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = Unit
            },
        )

        setContent {
            AppV4Theme {
                OnboardingVideoSelectScreen(
                    onClose = ::finishWithOk,
                    onDone = ::finishWithOk,
                )
            }
        }
    }
}
