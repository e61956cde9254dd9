package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.feature.R

@Composable
fun AiCorrectionQuestionFreeInputCreateRoute(
    viewModel: AiCorrectionQuestionFreeInputCreateViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onLaunchCamera: () -> Unit,
    onLaunchLibrary: () -> Unit,
    onLaunchCrop: (attemptId: Int) -> Unit,
    onNavigateToFreeWritingCorrection: (attemptId: Int, questionType: AiCorrectionQuestionType) -> Unit = { _, _ -> },
) {
    // Collects only while the lifecycle is at least STARTED, so state changes in the background
    // reach the UI on return.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on the effect flow, so recomposition does not restart collection. Each effect is
    // handled once, by forwarding it to the matching navigation callback.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is AiCorrectionQuestionFreeInputCreateContract.Effect.NavigateBack -> onClose()
                is AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchCamera -> onLaunchCamera()
                is AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchPhotoLibrary -> onLaunchLibrary()
                is AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchImageCropper -> onLaunchCrop(effect.attemptId)
                is AiCorrectionQuestionFreeInputCreateContract.Effect.NavigateToFreeWritingCorrection ->
                    onNavigateToFreeWritingCorrection(effect.attemptId, effect.questionType)
            }
        }
    }

    // On a system error only a blocking dialog is shown; both of its actions close the screen.
    if (state.isSystemError) {
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_system_error),
            onDismiss = onClose,
            onConfirm = onClose,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
        return
    }

    // Every user action goes through dispatch. This composable handles only effects and the
    // system-error case.
    AiCorrectionQuestionFreeInputCreateScreen(
        state = state,
        onIntent = viewModel::dispatch,
    )
}

private const val SCROLLBAR_FADE_IN_DURATION_MS = 150
private const val SCROLLBAR_FADE_OUT_DURATION_MS = 500
private val SCROLLBAR_WIDTH = 4.dp
private val SCROLLBAR_MIN_THUMB_HEIGHT = 24.dp
private val SCROLLBAR_CORNER_RADIUS = 2.dp
private val CURSOR_SCROLL_PADDING = 24.dp
