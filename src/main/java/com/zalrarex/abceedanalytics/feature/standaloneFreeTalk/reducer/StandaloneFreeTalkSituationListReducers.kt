/*
 * Provides the shared helper that the Original reducers use to write originalTabState into the
 * content nested in a Success screen state.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

// Leaves the state unchanged unless the screen has loaded its content.
internal fun StandaloneFreeTalkSituationListContract.State.updateOriginalTabState(
    originalTabState: StandaloneFreeTalkSituationListContract.OriginalTabState,
): StandaloneFreeTalkSituationListContract.State {
    // The nested copy rebuilds content and Success while keeping their other fields as they were.
    val successState = screenState as? StandaloneFreeTalkSituationListContract.ScreenState.Success ?: return this
    return copy(
        screenState = successState.copy(
            content = successState.content.copy(originalTabState = originalTabState),
        ),
    )
}
