/*
 * Opens the level modal from loaded pin content, starting with the selected level equal to the
 * current level and using the content's rows. Nothing opens when the pin isn't loaded, the CTA is
 * disabled or an achievement is showing.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class LevelModalOpenReducer :
    Reducer<Unit, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        val content = (state.pin as? HomePhraseLearningPinContract.PinUiState.Loaded)?.content
            ?: return state.toReduceResult()
        // A showing achievement takes priority: the open request is dropped, not queued.
        if (content.isCtaDisabled || state.achievement != null) return state.toReduceResult()

        // currentLevel and selectedLevel start equal. LevelSelectReducer later changes only
        // selectedLevel, so the two differ only after the user picks another level.
        return state.copy(
            modal = HomePhraseLearningPinContract.LevelModalUiState(
                currentLevel = content.level,
                selectedLevel = content.level,
                rows = content.levelRows,
            ),
        ).toReduceResult()
    }
}
