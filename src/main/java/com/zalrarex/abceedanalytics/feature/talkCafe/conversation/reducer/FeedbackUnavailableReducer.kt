/*
 * Removes feedback from a line whose feedback request reports that none is available.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class FeedbackUnavailableReducer : Reducer<Int, State, Effect> {

    override fun reduce(
        source: Int,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // Throws if no state exists yet. Only a Loading line changes: clearing hasFeedback also
        // stops FeedbackStartReducer from moving it back into Loading, and the reaction is dropped
        // along with the feedback.
        return requireNotNull(prevState).mapLine(source) { line ->
            if (line.feedback is FeedbackState.Loading) {
                line.copy(hasFeedback = false, feedback = FeedbackState.None, reaction = null)
            } else {
                line
            }
        }.toReduceResult()
    }
}
