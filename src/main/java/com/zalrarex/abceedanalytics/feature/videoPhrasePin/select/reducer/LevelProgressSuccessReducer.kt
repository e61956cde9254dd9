package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinLevelProgress
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.toLevelRows
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Handles a successful level progress load.
 *
 * Stale results are ignored; otherwise the level rows are shown and the
 * focused level is recomputed through [resolveInitialFocus].
 */
class LevelProgressSuccessReducer :
    Reducer<LevelProgressSuccessReducer.Source, VideoSelectContract.State, VideoSelectContract.Effect> {

    /**
     * Pair of inputs the action carries to the reducer:
     *   - [requestVersion] is the staleness key for the call.
     *   - [progressList] is the raw use-case payload that
     *     [toLevelRows] turns into level rows.
     */
    data class Source(
        val requestVersion: Int,
        val progressList: List<HomePhraseLearningPinLevelProgress>,
    )

    override fun reduce(
        source: Source,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        val state = prevState ?: VideoSelectContract.State()
        /**
         * Source.requestVersion is the staleness key; when staleGuardedSheet returns null the
         * result is dropped and the state returned unchanged.
         */
        val sheet = state.staleGuardedSheet(source.requestVersion) ?: return state.toReduceResult()

        val rows = source.progressList.toLevelRows()
        /**
         * Focus is recomputed from the fresh rows and state.currentPin; a null currentPin, as
         * before the video list has loaded, gives resolveInitialFocus no pinned level.
         */
        val nextFocus = resolveInitialFocus(
            sheet = sheet,
            rows = rows,
            currentPin = state.currentPin,
        )

        /**
         * Rows and focus are set in one copy, so the sheet never holds new rows with a focus
         * computed for the old ones.
         */
        val nextSheet = sheet.copy(
            levelState = VideoSelectContract.LevelState.Rows(rows = rows),
            selectedLevel = nextFocus,
        )
        val nextState = state.copy(sheet = nextSheet)

        return nextState.toReduceResult()
    }
}
