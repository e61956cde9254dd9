package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoSelectData
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Handler for a successful video list load.
 * Translates a [VideoSelectData] payload into the three-tab content
 * surface, stores the current pin and seeds the initial tab unless the
 * user already picked one.
 */
class LoadSuccessReducer : Reducer<VideoSelectData, VideoSelectContract.State, VideoSelectContract.Effect> {

    override fun reduce(
        source: VideoSelectData,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        val content = VideoSelectContract.ListState.Content(
            movies = source.rankings.movies,
            dramas = source.rankings.dramas,
            tedTalks = source.rankings.ted_talks,
        )
        // A payload without a current pin yields a null pin, which also clears any pin stored by
        // an earlier load.
        val pin = source.currentPin?.let {
            VideoSelectContract.CurrentPin(
                idTest = it.id_test,
                level = it.level,
            )
        }
        val pinnedSeriesIndex = resolvePinnedSeriesIndex(
            pinnedIdTest = pin?.idTest,
            dramas = content.dramas,
        )
        // The index points into content.dramas, so the id is read from that same list; no pinned
        // series leaves this null.
        val pinnedSeriesIdTest = pinnedSeriesIndex?.let { content.dramas[it].id_test }

        val prev = prevState ?: VideoSelectContract.State()
        val nextFocusedTab = if (prev.isTabSelectedByUser) {
            // A tab the user already picked wins over the initial tab.
            prev.selectedTab
        } else {
            resolveInitialTab(pin, content)
        }

        // listState, selectedTab, focusedIdTest and currentPin are replaced; isTabSelectedByUser
        // and the sheet carry over from prev.
        val nextState = prev.copy(
            listState = content,
            selectedTab = nextFocusedTab,
            expandedSeriesIds = setOfNotNull(pinnedSeriesIdTest),
            currentPin = pin,
        )
        return nextState.toReduceResult()
    }
}
