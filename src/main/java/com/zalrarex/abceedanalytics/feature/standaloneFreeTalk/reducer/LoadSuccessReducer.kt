/*
 * Stores freshly loaded situation-list content as the screen's success state and pulls the
 * selected category index back into the range of tabs that this content offers.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadSuccessReducer : Reducer<StandaloneFreeTalkSituationListContract.FreeTalkSituationListContent, StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> {
    override fun reduce(
        source: StandaloneFreeTalkSituationListContract.FreeTalkSituationListContent,
        prevState: StandaloneFreeTalkSituationListContract.State?,
    ): ReduceResult<StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> {
        // A missing previous state becomes a default State(), whose selectedCategoryIndex is
        // clamped like any other.
        val currentState = prevState ?: StandaloneFreeTalkSituationListContract.State()
        // Example: index 5 with tabCount 3 becomes 2; with tabCount 0, coerceAtLeast(0) keeps the
        // range at 0..0, so the index becomes 0 instead of coerceIn throwing on an inverted range.
        return currentState
            .copy(
                screenState = StandaloneFreeTalkSituationListContract.ScreenState.Success(source),
                selectedCategoryIndex = currentState.selectedCategoryIndex.coerceIn(0, (source.tabCount - 1).coerceAtLeast(0)),
            )
            .toReduceResult()
    }
}
