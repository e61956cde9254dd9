/*
 * Expands or collapses one series row by toggling its id in expandedSeriesIds.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ToggleSeriesReducer : Reducer<String, State, Effect> {
    override fun reduce(source: String, prevState: State?): ReduceResult<State, Effect> {
        val state = prevState ?: State()
        val expandedSeriesIds = state.expandedSeriesIds

        // Example: with expandedSeriesIds holding "a", toggling "a" removes it and toggling "b"
        // adds it beside "a". A new collection replaces the old one rather than being changed in
        // place.
        return state.copy(
            expandedSeriesIds = if (expandedSeriesIds.contains(source)) {
                expandedSeriesIds - source
            } else {
                expandedSeriesIds + source
            }
        ).toReduceResult()
    }
}
