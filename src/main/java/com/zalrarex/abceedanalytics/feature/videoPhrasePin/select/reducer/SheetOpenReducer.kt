/*
 * Opens the level-selection sheet for a content item or one of its episodes, replacing any sheet
 * already in the state. The new sheet starts with levels loading, preselects the current pin's
 * level if there is a pin, and records the request version. staleGuardedSheet later compares that
 * version against level results so that a result for an older request is not applied to this
 * sheet.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingEpisode
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.LevelState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.SheetState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SheetOpenReducer : Reducer<SheetOpenReducer.Source, State, Effect> {
    data class Source(
        val content: PhraseLearningRankingContent,
        val targetEpisode: PhraseLearningRankingEpisode?,
        val requestVersion: Int
    )

    override fun reduce(source: Source, prevState: State?): ReduceResult<State, Effect> {
        /**
         * A null previous state falls back to a default State, so the sheet can open before any
         * other state exists.
         */
        val state = prevState ?: State()
        /**
         * An episode's id takes precedence. Without an episode, the content's own id_test becomes
         * the target.
         */
        val targetIdTest = source.targetEpisode?.id_test ?: source.content.id_test
        /**
         * The pinned level is carried over even when the pin belongs to a different target;
         * resolveInitialFocus later decides whether that level keeps focus.
         */
        val pinnedLevel = state.currentPin?.let { PhraseLearningPinLevel.fromValue(it.level) }
        /**
         * The sheet is rebuilt from scratch, so the previous sheet's flags and loaded rows are
         * discarded.
         */
        val sheet =
            SheetState(
                content = source.content,
                targetIdTest = targetIdTest,
                targetEpisode = source.targetEpisode,
                levelState = LevelState.Loading,
                selectedLevel = pinnedLevel,
                levelRequestVersion = source.requestVersion
            )

        return state.copy(sheet = sheet).toReduceResult()
    }
}
