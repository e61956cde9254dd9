/*
 * Renders the original-situation learning start screen once for each of its screen states
 * (success, loading and error), so each branch of its layout can be viewed on its own. Each lambda
 * builds a fixed State and passes an empty event handler, so any interaction in a preview does
 * nothing.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract

/**
 * Success wraps whatever previewContent() returns, so editing that helper changes what this
 * preview draws.
 */
private val successPreview: @Composable () -> Unit = {
    StandaloneFreeTalkOriginalSituationLearningStartScreen(
        state = StandaloneFreeTalkOriginalSituationLearningStartContract.State(
            1,
            screenState = StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Success(
                previewContent(),
            ),
        ),
        onEvent = {},
    )
}

/**
 * Loading carries no data, so this preview differs from the others only in its screen state.
 */
private val loadingPreview: @Composable () -> Unit = {
    StandaloneFreeTalkOriginalSituationLearningStartScreen(
        state = StandaloneFreeTalkOriginalSituationLearningStartContract.State(
            1,
            screenState = StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Loading,
        ),
        onEvent = {},
    )
}

/**
 * Error also carries no data, which shows the error layout with the same first State argument as
 * the other previews.
 */
private val errorPreview: @Composable () -> Unit = {
    StandaloneFreeTalkOriginalSituationLearningStartScreen(
        state = StandaloneFreeTalkOriginalSituationLearningStartContract.State(
            1,
            screenState = StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Error,
        ),
        onEvent = {},
    )
}
