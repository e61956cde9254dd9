/*
 * Entry screen for a standalone free-talk session. It hosts the Compose start screen and turns its
 * callbacks into navigation. History opens on top of this screen. Starting a session either opens
 * study directly or first passes the onboarding and purchase gate in startLearningWithGate. Both
 * paths then replace this screen through navigateToFreeTalkStudy. The companion builds launch
 * intents whose extras are read back here.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.R as FeatureR
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.StandaloneFreeTalkLearningActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.StandaloneFreeTalkLearningHistoryActivity
import com.zalrarex.abceedanalytics.service.ConversationPurchaseService
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StandaloneFreeTalkLearningStartActivity : Hilt_StandaloneFreeTalkLearningStartActivity() {
    /**
     * Hilt fills this during super.onCreate, so it is read only from the gate, which runs later.
     */
    @Inject
    lateinit var conversationPurchaseService: ConversationPurchaseService

    /**
     * Opens the study screen with the onboarding flag forwarded from this screen's own launch
     * intent, then finishes this activity so Back does not return here.
     */
    fun navigateToFreeTalkStudy(situationId: Int, title: String, taskId: String?) {
        // The default is false. Among the builders below, only newOnboardingIntent sets the flag.
        val isOnboarding = intent.getBooleanExtra("is_onboarding", false)
        // From here on, this local shadows Activity.intent, so later uses of intent in this method
        // mean the new study intent.
        val intent = StandaloneFreeTalkLearningActivity.newIntent(
            context = this,
            situationId = situationId,
            isFromOnboarding = isOnboarding,
            title = title,
            taskId = taskId
        )
        startActivity(intent)
        finish()
    }

    /**
     * Runs on lifecycleScope, so the checks stop if the activity is destroyed. A false result from
     * either check ends the coroutine without navigating or showing a message.
     */
    fun startLearningWithGate(situationId: Int, title: String, taskId: String?) {
        lifecycleScope.launch {
            try {
                if (!conversationPurchaseService.ensureConversationUserOnboarded(this@StandaloneFreeTalkLearningStartActivity)) {
                    return@launch
                }
                // The purchase check runs only after onboarding has succeeded.
                if (!conversationPurchaseService.ensureConversationContentPurchased(this@StandaloneFreeTalkLearningStartActivity)) {
                    return@launch
                }
                navigateToFreeTalkStudy(situationId, title, taskId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                android.widget.Toast.makeText(
                    this@StandaloneFreeTalkLearningStartActivity,
                    FeatureR.string.network_error_tips_message,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            AppV4Theme {
                StandaloneFreeTalkLearningStartScreen(
                    onNavigateClose = { finish() },
                    onNavigateToHistory = { situationId, taskId ->
                        val intent = if (taskId != null) {
                            StandaloneFreeTalkLearningHistoryActivity.newTaskIntent(
                                context = this@StandaloneFreeTalkLearningStartActivity,
                                taskId = taskId,
                                situationId = situationId
                            )
                        } else {
                            StandaloneFreeTalkLearningHistoryActivity.newIntent(
                                context = this@StandaloneFreeTalkLearningStartActivity,
                                situationId = situationId
                            )
                        }
                        startActivity(intent)
                    },
                    onRequestStartLearning = { situationId, isCanjaceSituation, title, taskId ->
                        if (isCanjaceSituation) {
                            startLearningWithGate(situationId, title, taskId)
                        } else {
                            navigateToFreeTalkStudy(situationId, title, taskId)
                        }
                    }
                )
            }
        }
    }

    /**
     * Holds the extra keys and launch builders. Any code that reads these extras must use the same
     * key strings.
     */
    companion object {
        const val KEY_IS_ORIGINAL_SITUATION = "is_original_situation"
        const val KEY_TASK_ID = "id_task"

        fun newIntent(context: Context, situationId: Int): Intent {
            return Intent(context, StandaloneFreeTalkLearningStartActivity::class.java)
                .putExtra("situation_id", situationId)
        }

        fun newOnboardingIntent(context: Context): Intent {
            return Intent(context, StandaloneFreeTalkLearningStartActivity::class.java)
                .putExtra("is_onboarding", true)
        }

        /**
         * Builds on newIntent, so the result carries situation_id as well as the task id and
         * original-situation flag.
         */
        fun newTaskIntent(
            context: Context,
            taskId: String,
            situationId: Int,
            isOriginalSituation: Boolean
        ): Intent {
            return newIntent(context, situationId)
                .putExtra(KEY_TASK_ID, taskId)
                .putExtra(KEY_IS_ORIGINAL_SITUATION, isOriginalSituation)
        }
    }
}
