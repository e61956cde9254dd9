/*
 * Hosts the original-situation history screen in Compose. On creation it turns on edge-to-edge
 * drawing, applies AppV4Theme and wires the screen's two navigation callbacks: closing finishes
 * this activity, and choosing an item starts the learning-start activity for that item's id.
 * Callers get the launch intent from newIntent.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import com.zalrarex.abceedanalytics.design.theme.AppV4Theme

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartActivity

import dagger.hilt.android.AndroidEntryPoint

// スタンドアロンフリートーク: オリジナルシチュエーション履歴
@AndroidEntryPoint
class StandaloneFreeTalkOriginalSituationHistoryActivity : Hilt_StandaloneFreeTalkOriginalSituationHistoryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent, so the window already draws edge-to-edge when the first
        // content appears.
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                // onNavigateToLearningStart opens learning-start for the chosen id without finishing this activity,
                // so backing out of it returns to the history.
                StandaloneFreeTalkOriginalSituationHistoryScreen(
                    onNavigateClose = { finish() },
                    onNavigateToLearningStart = { id ->
                        startActivity(StandaloneFreeTalkOriginalSituationLearningStartActivity.newIntent(this, id))
                    },
                )
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, so nothing is handed to the screen at launch.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, StandaloneFreeTalkOriginalSituationHistoryActivity::class.java)
    }
}
