/*
 * Chooses a screen state from the entry state, cross-fades between the loading, error and main
 * layouts, and shows the OCR source bottom sheet on top when the state asks for it. Each choice
 * made in the sheet goes out through onIntent as an intent.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
internal fun AiCorrectionQuestionEntryBodyContent(
    paddingValues: PaddingValues,
    state: AiCorrectionQuestionEntryContract.State,
    onIntent: (AiCorrectionQuestionEntryContract.Intent) -> Unit,
    backgroundColor: Color,
    textColor: Color,
    surfaceColor: Color,
    borderColor: Color,
) {
    // Loading takes priority over error. If both flags are true, the loading view shows. Content
    // appears only when neither flag is set.
    val screenState = when {
        state.isLoading -> ScreenState.LOADING
        state.isError -> ScreenState.ERROR
        else -> ScreenState.CONTENT
    }
    Crossfade(
        targetState = screenState,
        label = "screen_crossfade",
    ) { targetState ->
        AiCorrectionQuestionEntryScreenContent(
            targetState,
            paddingValues,
            state,
            onIntent,
            backgroundColor,
            textColor,
            borderColor
        )
    }
    // The sheet sits outside the Crossfade, so it is drawn over whichever layout is current.
    if (state.showOcrSourceSheet) {
        // Keying remember on onIntent keeps these lambdas the same across recompositions. The
        // sheet gets new callbacks only when onIntent changes.
        val onDismiss = remember(onIntent) { { onIntent(AiCorrectionQuestionEntryContract.Intent.OnDismissOcrSourceDialog) } }
        val onCameraClick = remember(onIntent) { { onIntent(AiCorrectionQuestionEntryContract.Intent.OnSelectOcrSourceCamera) } }
        val onLibraryClick = remember(onIntent) { { onIntent(AiCorrectionQuestionEntryContract.Intent.OnSelectOcrSourceLibrary) } }
        OcrSourceBottomSheet(
            onDismiss = onDismiss,
            onSelectCamera = onCameraClick,
            onSelectLibrary = onLibraryClick,
            textColor = textColor,
            bgColor = surfaceColor,
            borderColor = borderColor,
        )
    }
}
