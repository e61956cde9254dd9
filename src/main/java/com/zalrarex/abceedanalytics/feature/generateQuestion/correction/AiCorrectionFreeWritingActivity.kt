/*
 * Hosts the AI correction free-writing flow in a Compose screen, with an explanation overlay that
 * can be shown on top of it. Callers build the launch intent with createIntent, and onCreate reads
 * the same extras back, closing the screen if the question id or type is invalid. The input flow
 * posts the answer id and seed to the activity through a callback, which then shows the
 * explanation overlay above it. Lifecycle overrides forward start, pause, resume and finish
 * signals to the input view model's study-time methods.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation.AiCorrectionExplanationRoute
import com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation.AiCorrectionExplanationViewModel
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator
import com.zalrarex.abceedanalytics.utils.showSystemErrorAndFinish
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AiCorrectionFreeWritingActivity : Hilt_AiCorrectionFreeWritingActivity() {
    companion object {

        /**
         * Extra keys are shared by createIntent, which writes them, and onCreate, which reads
         * them, so renaming one side alone breaks the launch.
         */
        const val EXTRA_QUESTION_ID: String = "questionId"

        const val EXTRA_QUESTION_TYPE: String = "questionType"

        const val EXTRA_REWRITE_ANSWER_ID = "rewriteAnswerId"

        const val EXTRA_LAUNCH_MODE: String = "launchMode"

        /**
         * Builds the launch intent, storing the question type and launch mode as their value
         * strings so onCreate can map them back through fromValue.
         */
        fun createIntent(
            context: Context,
            questionId: Int,
            questionType: AiCorrectionQuestionType,
            rewriteAnswerId: Int? = null,
            launchMode: CorrectionLaunchMode = CorrectionLaunchMode.ANSWER
        ): Intent {
            return Intent(
                context, AiCorrectionFreeWritingActivity::class.java
            ).apply {
                putExtra(EXTRA_QUESTION_ID, questionId)
                putExtra(EXTRA_QUESTION_TYPE, questionType.value)
                // A null rewriteAnswerId is left out of the intent, so the reader gets the -1
                // default.
                rewriteAnswerId?.let { putExtra(EXTRA_REWRITE_ANSWER_ID, it) }
                putExtra(EXTRA_LAUNCH_MODE, launchMode.value)
            }
        }
    }

    @Inject
    lateinit var navigator: GenerateQuestionNavigator

    /**
     * Both view models are scoped to this activity, so they outlive recompositions and the showing
     * and hiding of the overlay.
     */
    private val inputVm: AiCorrectionFreeWritingViewModel by viewModels()

    private val explanationVm: AiCorrectionExplanationViewModel by viewModels()

    /**
     * finishStudyTime runs after super.finish(); onDestroy calls it as well.
     */
    override fun finish() {
        super.finish()
        inputVm.finishStudyTime()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Study time starts before extras are checked, so it also starts for a launch that is
        // rejected just below.
        inputVm.startStudyTime()

        // A missing extra yields the -1 default and any negative id becomes null, while 0 is
        // accepted; for example, -1 maps to null and 5 stays 5.
        val questionId = intent.getIntExtra(EXTRA_QUESTION_ID, -1).takeIf { it >= 0 }
        val questionTypeRaw = intent.getStringExtra(EXTRA_QUESTION_TYPE)
        val questionType = AiCorrectionQuestionType.fromValue(questionTypeRaw)
        // Either bad value logs the raw inputs and closes the screen, returning before setContent,
        // so no UI is composed.
        if (questionType == null || questionId == null) {
            logWarn("Invalid questionType: $questionTypeRaw questionId: $questionId")
            showSystemErrorAndFinish()
            return
        }

        val rewriteAnswerId =
            intent.getIntExtra(EXTRA_REWRITE_ANSWER_ID, -1).takeIf { it >= 0 }
        val launchMode = CorrectionLaunchMode.fromValue(
            intent.getStringExtra(EXTRA_LAUNCH_MODE)
        )

        setContent {
            // The selection handle and highlight share one color, provided to the whole tree
            // through LocalTextSelectionColors.
            val selectionColors = TextSelectionColors(
                handleColor = colorResource(R.color.v4_blue_malibu),
                backgroundColor = colorResource(R.color.v4_blue_malibu),
            )
            AppV4Theme {
                CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                    Surface {
                        // Overlay state uses rememberSaveable so the open explanation and its data
                        // survive activity recreation; Offset and the seed need the custom savers
                        // to be stored.
                        var isExplanationVisible by rememberSaveable { mutableStateOf(false) }
                        var explanationAnswerId by rememberSaveable { mutableIntStateOf(0) }
                        // Stays null until the nav host reports the FAB position, and is then
                        // passed to the overlay as revealOrigin.
                        var savedAnchorOffset by rememberSaveable(stateSaver = OffsetSaver) {
                            mutableStateOf<Offset?>(null)
                        }
                        var explanationSeed by rememberSaveable(stateSaver = ExplanationSeedSaver) {
                            mutableStateOf(ExplanationSeed.EMPTY)
                        }

                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // onNavigateToExplanation sets the answer id and seed in the same
                            // callback that shows the overlay, so the overlay composes with the new
                            // data.
                            AiCorrectionFreeWritingNavHost(
                                viewModel = inputVm,
                                launchMode = launchMode,
                                questionId = questionId,
                                questionType = questionType,
                                onFinish = { finish() },
                                onNavigateToExplanation = { answerId, seed ->
                                    explanationAnswerId = answerId
                                    explanationSeed = seed
                                    isExplanationVisible = true
                                },
                                onNavigateToProPurchase = {
                                    navigator.navigateToProPurchase(this@AiCorrectionFreeWritingActivity)
                                },
                                onFabPositioned = { savedAnchorOffset = it }
                            )

                            // Being the later child of the Box, the overlay draws over the nav
                            // host, which stays composed beneath it; onNavigateBack only clears
                            // the flag.
                            if (isExplanationVisible) {
                                AiCorrectionExplanationRoute(
                                    viewModel = explanationVm,
                                    answerId = explanationAnswerId,
                                    initialExplanationIds = explanationSeed.ids,
                                    initialQuestions = explanationSeed.questions,
                                    initialAnswers = explanationSeed.answers,
                                    onNavigateBack = { isExplanationVisible = false },
                                    revealOrigin = savedAnchorOffset,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inputVm.finishStudyTime()
    }

    /**
     * Pausing and resuming study time follows the activity's visibility through onPause and
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        inputVm.pauseStudyTime()
    }

    override fun onResume() {
        super.onResume()
        inputVm.resumeStudyTime()
    }
}
