/*
 * Changes only the enabled flag of the sound effect settings, taken from the Boolean source.
 * Volume and any other sound effect fields are copied unchanged into the new state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class SoundEffectEnabledReducer :
    Reducer<Boolean, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Boolean,
        prevState: TalkCafeConversationContract.State?,
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
        // A null previous state throws IllegalArgumentException.
        requireNotNull(prevState)
        return prevState.copy(soundEffect = prevState.soundEffect.copy(isEnabled = source)).toReduceResult()
    }
}
