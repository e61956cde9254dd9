/*
 * Feeds the screen state's answer history, selected answer and recording flag into the history
 * drawer content, and turns a tap on an entry into a select-history intent.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun AiCorrectionHistoryDrawer(
    state: AiCorrectionFreeWritingResultContract.State,
    drawerShouldBeOpen: MutableState<Boolean>,
    onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit,
) {
    HistoryDrawerContent(
        history = state.answerHistory,
        selectedAnswerId = state.selectedAnswerId,
        isRecordingResult = state.isRecordingResult,
        onSelect = { selected ->
            drawerShouldBeOpen.value = false
            onIntent(AiCorrectionFreeWritingResultContract.Intent.OnSelectHistory(selected))
        },
    )
}
