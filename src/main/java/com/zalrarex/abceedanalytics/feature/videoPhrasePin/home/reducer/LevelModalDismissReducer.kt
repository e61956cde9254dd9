/*
 * Closes the level modal, except while a level change is being submitted.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class LevelModalDismissReducer :
    Reducer<Unit, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        // While isSubmitting is set the modal stays open and the state is returned as is. A null
        // modal makes this check false, so the copy below just keeps modal null.
        if (state.modal?.isSubmitting == true) return state.toReduceResult()

        return state.copy(modal = null).toReduceResult()
    }
}
