/*
 * Marks the conversation finished at the line id passed as source, replacing completionState with
 * a new Finished and setting turnState back to Ready.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ConversationAlreadyFinishedReducer :
    Reducer<Int, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Int,
        prevState: TalkCafeConversationContract.State?
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
        requireNotNull(prevState)
        // Finished is built fresh, not copied, so only finalLineId comes from here and every other
        // field takes its declared default, dropping any phase from an earlier Finished.
        return prevState.copy(
            turnState = TalkCafeConversationContract.TurnState.Ready,
            completionState = TalkCafeConversationContract.CompletionState.Finished(
                finalLineId = source,
            )
        ).toReduceResult()
    }
}
