package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SelectCharacterReducer : Reducer<Int, StandaloneFreeTalkCharacterSettingContract.State, StandaloneFreeTalkCharacterSettingContract.Effect> {
    override fun reduce(
        source: Int,
        prevState: StandaloneFreeTalkCharacterSettingContract.State?,
    ): ReduceResult<StandaloneFreeTalkCharacterSettingContract.State, StandaloneFreeTalkCharacterSettingContract.Effect> {
        // Selecting also resets isPlayingAudio, so playback state never carries over to the new
        // character. The id is not checked against characterList.
        return requireNotNull(prevState).copy(
            selectedCharacterId = source,
            isPlayingAudio = false,
        ).toReduceResult()
    }
}
