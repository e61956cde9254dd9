/*
 * Sets showCloseConfirmDialog to the given Boolean, true to show the dialog and false to hide it,
 * and leaves every other field as it was.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class CloseConfirmDialogReducer :
    Reducer<Boolean, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Boolean,
        prevState: TalkCafeConversationContract.State?
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
        // A null previous state throws IllegalArgumentException; this reducer only edits an
        // existing state.
        requireNotNull(prevState)
        return prevState.copy(
            showCloseConfirmDialog = source
        ).toReduceResult()
    }
}
