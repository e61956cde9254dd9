/*
 * Updates only the sound effect volume from an Int source, keeping the enabled flag and the other
 * settings as they were.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class SoundEffectVolumeReducer :
    Reducer<Int, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Int,
        prevState: TalkCafeConversationContract.State?,
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
        requireNotNull(prevState)
        // The raw value is clamped before storing, so callers may pass any Int; the stored volume
        // is whatever coerceInVolumeRange returns.
        return prevState.copy(
            soundEffect = prevState.soundEffect.copy(volume = source.coerceInVolumeRange()),
        ).toReduceResult()
    }
}
