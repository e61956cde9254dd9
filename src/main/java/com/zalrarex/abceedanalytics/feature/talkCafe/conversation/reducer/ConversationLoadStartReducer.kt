/*
 * Prepares the state for a new conversation load: screenState becomes Loading and the submission,
 * turn, completion, result-error, close-dialog and ending flags go back to their starting values,
 * so none carry over from the previous state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ConversationLoadStartReducer :
    Reducer<Unit, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: TalkCafeConversationContract.State?
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
        // A null previous state throws IllegalArgumentException.
        requireNotNull(prevState)
        // Fields not named in this copy keep their previous values.
        return prevState.copy(
            screenState = TalkCafeConversationContract.ScreenState.Loading,
            isSubmittingResult = false,
            turnState = TalkCafeConversationContract.TurnState.Ready,
            completionState = TalkCafeConversationContract.CompletionState.InProgress,
            isResultSubmitError = false,
            showCloseConfirmDialog = false,
            isEndingRequested = false,
        ).toReduceResult()
    }
}
