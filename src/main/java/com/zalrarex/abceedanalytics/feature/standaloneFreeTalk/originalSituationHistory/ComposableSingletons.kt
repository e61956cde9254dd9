/*
 * Provides four ready-made composable lambdas, each drawing the history screen with a fixed State
 * and an onIntent that ignores every intent, so the screen can be rendered without any intent
 * handling. They differ only in screenState: Success, Loading, Empty or Error. Only Success
 * carries data, and its list comes from previewHistoryList().
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory

import androidx.compose.runtime.Composable

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationHistoryContract

// Sample contents of the history screen, one per screen state
internal object ComposableSingletons {
    /**
     * Success is the only state given content, so what this sample shows depends entirely on what
     * previewHistoryList() returns.
     */
    val successPreviewContent: @Composable () -> Unit = {
        StandaloneFreeTalkOriginalSituationHistoryScreen(
            state = StandaloneFreeTalkOriginalSituationHistoryContract.State(
                screenState = StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Success(
                    contentList = previewHistoryList()
                )
            ),
            onIntent = {}
        )
    }

    /**
     * Loading, Empty and Error carry no payload, so the three lambdas from here on differ only in
     * the screenState object passed.
     */
    val loadingPreviewContent: @Composable () -> Unit = {
        StandaloneFreeTalkOriginalSituationHistoryScreen(
            state = StandaloneFreeTalkOriginalSituationHistoryContract.State(
                screenState = StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Loading,
            ),
            onIntent = {}
        )
    }

    val emptyPreviewContent: @Composable () -> Unit = {
        StandaloneFreeTalkOriginalSituationHistoryScreen(
            state = StandaloneFreeTalkOriginalSituationHistoryContract.State(
                screenState = StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Empty,
            ),
            onIntent = {}
        )
    }

    val errorPreviewContent: @Composable () -> Unit = {
        StandaloneFreeTalkOriginalSituationHistoryScreen(
            state = StandaloneFreeTalkOriginalSituationHistoryContract.State(
                screenState = StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Error,
            ),
            onIntent = {}
        )
    }
}
