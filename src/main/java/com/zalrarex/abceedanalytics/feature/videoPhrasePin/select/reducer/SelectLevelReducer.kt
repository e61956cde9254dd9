/*
 * Records the level the user picks in the open level sheet. The change is refused when no sheet
 * exists or a pin is being set.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Handles the selection of a level; ignored while no sheet is shown or
 * a pin is being set.
 */
class SelectLevelReducer : Reducer<PhraseLearningPinLevel, VideoSelectContract.State, VideoSelectContract.Effect> {

    override fun reduce(
        source: PhraseLearningPinLevel,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        val state = prevState ?: VideoSelectContract.State()
        val sheet = state.sheet
        // The level stays frozen while isSettingPin is true, and ErrorDismissReducer resets that
        // flag to false. With no sheet, there is nowhere to hold a level.
        if (sheet == null || sheet.isSettingPin) return state.toReduceResult()

        val nextSheet = sheet.copy(selectedLevel = source)
        val nextState = state.copy(sheet = nextSheet)

        return nextState.toReduceResult()
    }
}
