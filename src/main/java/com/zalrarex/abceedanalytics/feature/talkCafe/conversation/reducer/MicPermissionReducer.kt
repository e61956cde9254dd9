/*
 * Records in the screen state whether microphone permission is denied; true means denied.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class MicPermissionReducer : Reducer<Boolean, State, Effect> {

    override fun reduce(
        source: Boolean,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // Throws if no state exists yet. ConversationLoadSuccessReducer clears this flag on each
        // load, so a denial reported before a load is lost after it.
        return requireNotNull(prevState).copy(
            isMicPermissionDenied = source,
        ).toReduceResult()
    }
}
