/*
 * Hosts the free-talk list screen in Compose and turns each of its navigation callbacks into an
 * activity start or a finish. Callers open it through newIntent. onCreate switches the window to
 * edge-to-edge and then composes the screen inside AppV4Theme. The two situation-start callbacks
 * forward the value the screen hands them to the target activity's newIntent. The create and
 * history callbacks take no argument. Back navigation finishes this activity, which returns to
 * whatever is beneath it on the back stack.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.StandaloneFreeTalkLearningHistoryActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.StandaloneFreeTalkOriginalSituationCreateActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_StandaloneFreeTalkListActivity superclass from this annotation, so the
 * annotation and the extends clause must stay together.
 */
@AndroidEntryPoint
class StandaloneFreeTalkListActivity : Hilt_StandaloneFreeTalkListActivity() {
    companion object {
        /**
         * Explicit intent with no extras, so the list needs no input from its caller.
         */
        fun newIntent(context: Context) = Intent(context, StandaloneFreeTalkListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the window is already edge-to-edge when the first composition
        // is laid out under the system bars.
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                // Inside these lambdas `this` is the activity, which serves as the Context for
                // each target's newIntent, and `it` is passed on unchanged.
                StandaloneFreeTalkListScreen(
                    onNavigateBack = { finish() },
                    onNavigateToSituationStart = {
                        startActivity(
                            StandaloneFreeTalkLearningStartActivity.newIntent(
                                this,
                                it
                            )
                        )
                    },
                    onNavigateToOriginalSituationStart = {
                        startActivity(
                            StandaloneFreeTalkOriginalSituationLearningStartActivity.newIntent(
                                this,
                                it
                            )
                        )
                    },
                    onNavigateToCreate = {
                        startActivity(
                            StandaloneFreeTalkOriginalSituationCreateActivity.newIntent(this)
                        )
                    },
                    onNavigateToHistory = {
                        startActivity(
                            StandaloneFreeTalkLearningHistoryActivity.newIntent(this)
                        )
                    }
                )
            }
        }
    }
}
