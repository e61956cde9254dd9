/*
 * Records the category tab the user picked, clamping it to the tabs of the loaded content when
 * there are any.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SelectCategoryReducer : Reducer<Int, StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> {
    override fun reduce(
        source: Int,
        prevState: StandaloneFreeTalkSituationListContract.State?,
    ): ReduceResult<StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> {
        val currentState = prevState ?: StandaloneFreeTalkSituationListContract.State()
        // Only Success carries content, so Loading, Error or any other screen state gives a
        // category count of 0.
        val successState = currentState.screenState as? StandaloneFreeTalkSituationListContract.ScreenState.Success
        val categoryCount = successState?.content?.tabCount ?: 0
        return currentState
            .copy(
                selectedCategoryIndex = if (categoryCount > 0) {
                    // With 4 tabs, a request of 7 becomes 3 and -1 becomes 0.
                    source.coerceIn(0, categoryCount - 1)
                } else {
                    // Without content the index is kept as requested; LoadSuccessReducer clamps it
                    // once content with its tabCount arrives.
                    source
                },
            )
            .toReduceResult()
    }
}
