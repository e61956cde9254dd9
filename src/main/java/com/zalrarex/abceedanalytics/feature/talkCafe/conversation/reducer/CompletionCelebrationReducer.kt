/*
 * Moves a finished conversation's completion phase to Celebrating, keeping the other Finished
 * fields such as finalLineId.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class CompletionCelebrationReducer :
    Reducer<Unit, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: TalkCafeConversationContract.State?
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
        requireNotNull(prevState)
        // If completionState is not Finished, for example InProgress, the previous state is
        // returned unchanged, so this phase is set only after the conversation has been marked
        // finished.
        val completionState = prevState.completionState as? TalkCafeConversationContract.CompletionState.Finished
            ?: return prevState.toReduceResult()

        return prevState.copy(
            completionState = completionState.copy(
                phase = TalkCafeConversationContract.CompletionPhase.Celebrating
            )
        ).toReduceResult()
    }
}
