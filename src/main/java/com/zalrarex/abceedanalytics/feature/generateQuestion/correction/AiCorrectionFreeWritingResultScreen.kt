package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.feature.R
import k1.e_2
import kotlinx.coroutines.flow.collectLatest

@Composable
fun AiCorrectionFreeWritingResultRoute(
    viewModel: AiCorrectionFreeWritingResultViewModel,
    answerId: Int = 0,
    mode: CorrectionLaunchMode = CorrectionLaunchMode.ANSWER,
    onNavigateToRewrite: (questionId: Int, answerId: Int, mode: CorrectionLaunchMode) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToExplanation: (questionId: Int) -> Unit,
    onNavigateToProPurchase: () -> Unit = {},
    onPurchaseResult: (e_2) -> Unit = { },
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both owner and viewModel, so a new owner or viewModel removes the old observer and
    // registers a fresh one instead of leaving it attached.
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) {
                    viewModel.lifecycleOnPause()
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer stops pause events reaching a viewModel this composition no longer
        // uses.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Keyed on Unit, so OnScreenLoaded is dispatched once while this route stays in composition; a
    // later change of answerId does not dispatch it again.
    LaunchedEffect(Unit) {
        viewModel.dispatch(AiCorrectionFreeWritingResultContract.Intent.OnScreenLoaded(answerId))
    }

    LaunchedEffect(viewModel.effect) {
        // collectLatest cancels handling of an earlier effect when a newer one arrives.
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                is AiCorrectionFreeWritingResultContract.Effect.NavigateToExplanation ->
                    onNavigateToExplanation(
                        effect.questionId,
                    )

                is AiCorrectionFreeWritingResultContract.Effect.NavigateToRewrite ->
                    onNavigateToRewrite(effect.questionId, effect.answerId, effect.mode)

                AiCorrectionFreeWritingResultContract.Effect.NavigateBack -> onNavigateBack()
                AiCorrectionFreeWritingResultContract.Effect.NavigateToProPurchase ->
                    onNavigateToProPurchase()
            }
        }
    }

    // The error dialog replaces the screen, and back press and outside taps are disabled, so the
    // only way out is its button, which navigates back.
    if (state.isSystemError) {
        TightDialog(
            title = null,
            message = stringResource(R.string.ai_correction_system_error),
            onConfirm = onNavigateBack,
            onDismiss = onNavigateBack,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    } else {
        AiCorrectionFreeWritingResultScreen(
            state = state,
            mode = mode,
            onIntent = viewModel::dispatch,
            onPurchaseResult = onPurchaseResult,
        )
    }
}

private const val RESULT_ANSWER_BASE_FONT_SIZE = 16f

private const val RESULT_SUB_BASE_FONT_SIZE = 14f

internal val CONTENT_JA_TOP_MARGIN = 16.dp

const val TEST_TAG_CONTENT_JA = "correctionResult:contentJa"

const val TEST_TAG_ACHIEVEMENT_LINE_VALUE = "correctionResult:achievementLineValue"
