/*
 * Turns a Boolean playback flag into a new character setting state by copying the previous state
 * with isPlayingAudio replaced and every other field kept.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class AudioPlayStateReducer : Reducer<Boolean, StandaloneFreeTalkCharacterSettingContract.State, StandaloneFreeTalkCharacterSettingContract.Effect> {
    override fun reduce(
        source: Boolean,
        prevState: StandaloneFreeTalkCharacterSettingContract.State?
    ): ReduceResult<StandaloneFreeTalkCharacterSettingContract.State, StandaloneFreeTalkCharacterSettingContract.Effect> {
        // requireNotNull throws IllegalArgumentException when prevState is null, so this reducer
        // needs an existing state.
        return requireNotNull(prevState).copy(isPlayingAudio = source).toReduceResult()
    }
}
