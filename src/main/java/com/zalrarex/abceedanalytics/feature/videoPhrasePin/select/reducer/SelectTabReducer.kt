package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Stateless reducer for a tab selection.
 * Updates [VideoSelectContract.State.selectedTab] to [source] and flips
 * [VideoSelectContract.State.isTabSelectedByUser] so a subsequent
 * load success cannot overwrite the user focus.
 */
class SelectTabReducer : Reducer<VideoSelectContract.VideoTab, VideoSelectContract.State, VideoSelectContract.Effect> {

    override fun reduce(
        source: VideoSelectContract.VideoTab,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        val state = prevState ?: VideoSelectContract.State()
        // The flag is set even when source equals the current tab, so any explicit tap stops a
        // later load success from choosing the tab.
        val updatedState = state.copy(
            selectedTab = source,
            isTabSelectedByUser = true,
        )
        return updatedState.toReduceResult()
    }
}
