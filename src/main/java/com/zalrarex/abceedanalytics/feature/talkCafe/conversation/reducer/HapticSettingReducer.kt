/*
 * Stores the haptic on/off setting in the screen state and changes no other field.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class HapticSettingReducer : Reducer<Boolean, State, Effect> {

    override fun reduce(
        source: Boolean,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // Throws if no state exists yet, so the setting can only be applied after a state has been
        // created.
        return requireNotNull(prevState).copy(
            isHapticEnabled = source,
        ).toReduceResult()
    }
}
