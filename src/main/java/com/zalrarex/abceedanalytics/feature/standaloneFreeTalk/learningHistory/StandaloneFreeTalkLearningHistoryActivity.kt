/*
 * Shows the standalone free-talk learning history screen in Compose, finishing on close and
 * opening the result activity for a tapped session. The companion builds launch intents: an
 * optional situation id, plus a task id for the task variant.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StandaloneFreeTalkLearningHistoryActivity : Hilt_StandaloneFreeTalkLearningHistoryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before setContent so the composed screen is laid out behind the
        // system bars from its first frame.
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                StandaloneFreeTalkLearningHistoryScreen(
                    onNavigateClose = { finish() },
                    onNavigateToDetail = { sessionId ->
                        startActivity(FreetalkResultActivity.createIntent(this, sessionId, true))
                    },
                )
            }
        }
    }

    companion object {
        const val KEY_TASK_ID = "id_task"

        fun newIntent(context: Context, situationId: Int? = null): Intent =
            Intent(context, StandaloneFreeTalkLearningHistoryActivity::class.java).apply {
                // A null situationId leaves the extra absent rather than storing a placeholder
                // number.
                if (situationId != null) putExtra("situation_id", situationId)
            }

        /**
         * situationId is non-null here, so task intents always carry "situation_id" as well as the
         * task id.
         */
        fun newTaskIntent(context: Context, taskId: String, situationId: Int): Intent =
            newIntent(context, situationId).putExtra(KEY_TASK_ID, taskId)
    }
}
