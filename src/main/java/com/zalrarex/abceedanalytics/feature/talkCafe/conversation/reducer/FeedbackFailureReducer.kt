/*
 * Marks a line's feedback as failed when its feedback request errors; the Int source is the line
 * id handed to mapLine.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class FeedbackFailureReducer : Reducer<Int, State, Effect> {

    override fun reduce(
        source: Int,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // Throws if no state exists yet. Only a line still in Loading becomes Error, so a failure
        // that arrives after the line left Loading, for example after it reached Shown, leaves it
        // unchanged.
        return requireNotNull(prevState).mapLine(source) { line ->
            if (line.feedback is FeedbackState.Loading) {
                line.copy(
                    feedback = FeedbackState.Error,
                )
            } else {
                line
            }
        }.toReduceResult()
    }
}
