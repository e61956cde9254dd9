/*
 * Supplies the history drawer's composable content. It reads the answer history, the selected
 * answer id and the recording flag from the screen state, and passes them to HistoryDrawerContent
 * along with a selection callback. The callback is kept in the composer's remembered slots, so the
 * same instance survives recompositions until the drawer state holder or the intent handler
 * changes. Choosing an entry first sets the shared drawer flag to false and then sends
 * OnSelectHistory with the chosen id.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource

/**
 * Lambda implementation for history drawer content in AI correction screen.
 */
internal class HistoryDrawerContentLambda(
    private val state: AiCorrectionFreeWritingResultContract.State,
    private val drawerShouldBeOpenState: MutableState<Boolean>,
    private val onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller reports no changed inputs (the low two bits equal 2) and the composer
        // allows skipping, the whole body is skipped and the earlier output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -826536333,
                    changed,
                    -1,
                    "com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultScreen.<anonymous>.<anonymous> (AiCorrectionFreeWritingResultScreen.kt:252)"
                )
            }
            val answerHistory: List<AICorrectionAnswerResource> = state.answerHistory
            val selectedAnswerId = state.selectedAnswerId
            val isRecordingResult = state.isRecordingResult
            composer.startReplaceGroup(-1633490746)
            // Uses or, not ||, so both changed calls always run, because each one records its
            // argument in the composer's slots.
            val keysChanged = composer.changed(drawerShouldBeOpenState) or composer.changed(onIntent)
            val drawerShouldBeOpenState = drawerShouldBeOpenState
            val onIntent = onIntent
            var rememberedValue: Any? = composer.rememberedValue()
            // Composer.Empty marks the first composition, when no callback has been stored yet.
            if (keysChanged || rememberedValue === Composer.Empty) {
                // Closes the drawer before selecting the chosen history entry
                rememberedValue = { answerId: Int ->
                    drawerShouldBeOpenState.value = false
                    onIntent(AiCorrectionFreeWritingResultContract.Intent.OnSelectHistory(answerId))
                }
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelectHistory = rememberedValue as (Int) -> Unit
            composer.endReplaceGroup()
            HistoryDrawerContent(
                answerHistory,
                selectedAnswerId,
                isRecordingResult,
                onSelectHistory,
                composer,
                0,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
