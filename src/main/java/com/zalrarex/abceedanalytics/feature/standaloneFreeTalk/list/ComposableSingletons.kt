/*
 * Holds three composable lambdas, each rendering StandaloneFreeTalkListScreen with a fixed State
 * that wraps one ScreenState. The two trailing arguments are empty lambdas, so any interaction in
 * these renders does nothing.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.list

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

// Preview content of the list screen for each screen state.
internal object ComposableSingletons {
    /**
     * Only this variant builds data: the Success payload comes from previewContent().
     */
    val successPreview: @Composable () -> Unit = {
        StandaloneFreeTalkListScreen(
            StandaloneFreeTalkSituationListContract.State(
                StandaloneFreeTalkSituationListContract.ScreenState.Success(previewContent()),
            ),
            {},
            {},
        )
    }

    /**
     * Loading and Error carry no payload, so they are passed as-is.
     */
    val loadingPreview: @Composable () -> Unit = {
        StandaloneFreeTalkListScreen(
            StandaloneFreeTalkSituationListContract.State(
                StandaloneFreeTalkSituationListContract.ScreenState.Loading,
            ),
            {},
            {},
        )
    }

    /**
     * Same wiring as loadingPreview; only the ScreenState differs.
     */
    val errorPreview: @Composable () -> Unit = {
        StandaloneFreeTalkListScreen(
            StandaloneFreeTalkSituationListContract.State(
                StandaloneFreeTalkSituationListContract.ScreenState.Error,
            ),
            {},
            {},
        )
    }
}
