/*
 * Copies the Boolean source into showSoundSettingModal and leaves every other state field
 * unchanged. Repeated calls with the same value yield an equal state, and a null previous state
 * throws.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class SoundSettingModalReducer :
    Reducer<Boolean, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Boolean,
        prevState: TalkCafeConversationContract.State?,
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> =
        requireNotNull(prevState).copy(showSoundSettingModal = source).toReduceResult()
}
