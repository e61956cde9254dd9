/*
 * Puts a user line's feedback into Loading when a feedback request starts; the Int source is the
 * id of the line to change.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Speaker
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class FeedbackStartReducer : Reducer<Int, State, Effect> {

    override fun reduce(
        source: Int,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // Throws if no state exists yet. Only user lines flagged hasFeedback move to Loading, so
        // partner lines and lines without feedback are left alone. A line already Loading is
        // returned unchanged, so a repeated start resets nothing, while lines in Error or Shown
        // can go back to Loading.
        return requireNotNull(prevState).mapLine(source) { line ->
            if (
                line.speaker == Speaker.USER &&
                line.hasFeedback &&
                line.feedback !is FeedbackState.Loading
            ) {
                line.copy(
                    feedback = FeedbackState.Loading,
                )
            } else {
                line
            }
        }.toReduceResult()
    }
}
