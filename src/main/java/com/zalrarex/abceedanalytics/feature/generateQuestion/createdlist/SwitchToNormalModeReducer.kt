/*
 * Returns to NORMAL mode and drops any selection, so leaving delete mode discards the checked ids.
 * Unlike BackFromPreviewReducer, it keeps previewQuestion.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object SwitchToNormalModeReducer : Reducer<Unit, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Unit, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        // A null state falls back to the default State before the copy.
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        return currentState.copy(
            screenMode = AiCorrectionCreatedListContract.ScreenMode.NORMAL,
            selectedIds = emptySet(),
        ).toReduceResult()
    }
}
