/*
 * Stores the level picked in the open modal as selectedLevel, leaving currentLevel and rows
 * untouched.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class LevelSelectReducer :
    Reducer<PhraseLearningPinLevel, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    override fun reduce(
        source: PhraseLearningPinLevel,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        // With no modal open, the pick is dropped rather than opening one.
        val modal = state.modal ?: return state.toReduceResult()
        // While isSubmitting is set the selection is frozen. The same flag also blocks dismissal
        // in LevelModalDismissReducer.
        if (modal.isSubmitting) return state.toReduceResult()
        return state.copy(
            modal = modal.copy(
                selectedLevel = source,
            ),
        ).toReduceResult()
    }
}
