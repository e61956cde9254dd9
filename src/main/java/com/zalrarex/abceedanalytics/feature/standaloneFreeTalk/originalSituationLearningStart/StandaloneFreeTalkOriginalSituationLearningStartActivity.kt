/*
 * Hosts the Compose screen for starting a learning session on an original situation and turns its
 * callbacks into navigation, toasts and finishing this activity. Starting learning runs in two
 * steps. First, startLearningWithGate runs the onboarding check and then the purchase check in a
 * coroutine. Only if both pass does it send OnStartLearningGatePassed to the view model. Leaving
 * for the learning screen goes through navigateToFreeTalkStudy, which checks that the activity is
 * alive and that the view model is not deleting.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.StandaloneFreeTalkLearningActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.StandaloneFreeTalkLearningHistoryActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.StandaloneFreeTalkOriginalSituationCreateActivity
import com.zalrarex.abceedanalytics.service.ConversationPurchaseService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Extends the Hilt-generated base class so that conversationPurchaseService is injected before
 * startLearningWithGate uses it.
 */
@AndroidEntryPoint
class StandaloneFreeTalkOriginalSituationLearningStartActivity : Hilt_StandaloneFreeTalkOriginalSituationLearningStartActivity() {

    @Inject
    lateinit var conversationPurchaseService: ConversationPurchaseService

    /**
     * Holds the running gate coroutine, if any. It blocks duplicate start requests and lets the
     * screen cancel the gate through onCancelStartLearning.
     */
    private var startLearningJob: Job? = null

    /**
     * Scoped to this activity. navigateToFreeTalkStudy reads its isDeleting state to decide
     * whether navigation may go ahead.
     */
    private val viewModel: StandaloneFreeTalkOriginalSituationLearningStartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                // The create-with-prefill callback adds FLAG_ACTIVITY_CLEAR_TOP and then finishes
                // this activity. Delete completion shows a toast and then finishes.
                StandaloneFreeTalkOriginalSituationLearningStartScreen(
                    onNavigateClose = { finish() },
                    onNavigateToHistory = { situationId ->
                        startActivity(
                            StandaloneFreeTalkLearningHistoryActivity.newIntent(
                                context = this,
                                situationId = situationId
                            )
                        )
                    },
                    onRequestStartLearning = { situationId, title ->
                        startLearningWithGate(situationId = situationId, title = title)
                    },
                    onNavigateToLearning = { situationId, title, englishDifficulty ->
                        navigateToFreeTalkStudy(
                            situationId = situationId,
                            title = title,
                            englishDifficulty = englishDifficulty
                        )
                    },
                    onCancelStartLearning = { startLearningJob?.cancel() },
                    onNavigateToCreateWithPrefill = { situation ->
                        val intent = StandaloneFreeTalkOriginalSituationCreateActivity.newIntent(
                            context = this,
                            prefill = situation
                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    },
                    onDeleteCompleted = {
                        Toast.makeText(
                            this,
                            R.string.standalone_free_talk_original_situation_deleted,
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    },
                    viewModel = viewModel
                )
            }
        }
    }

    private fun navigateToFreeTalkStudy(
        situationId: Int,
        title: String,
        englishDifficulty: FreeTalkEnglishDifficulty
    ) {
        // Drops the request if the activity is already closing, so no learning screen is launched
        // from a dead activity.
        if (isFinishing || isDestroyed) return
        // Refuses to open learning while a delete is in progress, since the situation may be about
        // to disappear.
        if (viewModel.state.value.isDeleting) return
        startActivity(
            StandaloneFreeTalkLearningActivity.newIntent(
                context = this,
                situationId = situationId,
                title = title,
                englishDifficulty = englishDifficulty
            )
        )
        // Finishing here means that going back from learning does not return to this start screen.
        finish()
    }

    private fun startLearningWithGate(situationId: Int, title: String) {
        // Ignores repeat taps while a gate job is active. A job that has completed or been
        // cancelled allows a new attempt.
        if (startLearningJob?.isActive == true) return
        startLearningJob = lifecycleScope.launch {
            try {
                // Each check returning false ends the coroutine silently. Onboarding is checked
                // before purchase, so a user who is not onboarded never reaches the purchase
                // check.
                if (!conversationPurchaseService.ensureConversationUserOnboarded(this@StandaloneFreeTalkOriginalSituationLearningStartActivity)) {
                    return@launch
                }
                if (!conversationPurchaseService.ensureConversationContentPurchased(this@StandaloneFreeTalkOriginalSituationLearningStartActivity)) {
                    return@launch
                }
                // Reached only after both checks have passed.
                viewModel.handleIntent(
                    StandaloneFreeTalkOriginalSituationLearningStartContract.Intent.OnStartLearningGatePassed(
                        situationId = situationId,
                        title = title
                    )
                )
            } catch (cancel: CancellationException) {
                // Rethrown so that a cancellation, from onCancelStartLearning or from the
                // lifecycle scope ending, is not reported as a network error.
                throw cancel
            } catch (_: Exception) {
                // Any other failure from either check or from handleIntent shows a network error
                // toast, and the job ends, so the user can tap again.
                Toast.makeText(
                    this@StandaloneFreeTalkOriginalSituationLearningStartActivity,
                    R.string.network_error_tips_message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        /**
         * Puts the id under the "original_situation_id" extra key; any reader of that extra must
         * use the same key.
         */
        fun newIntent(context: Context, originalSituationId: Int): Intent {
            return Intent(context, StandaloneFreeTalkOriginalSituationLearningStartActivity::class.java)
                .putExtra(
                    "original_situation_id",
                    originalSituationId
                )
        }
    }
}
