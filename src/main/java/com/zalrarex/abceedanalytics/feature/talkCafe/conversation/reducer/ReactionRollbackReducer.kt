/*
 * Undoes a reaction change on one line by writing back the previous value, but only while the
 * field still holds the submitted value; if it holds anything else, the line is returned as it is.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class ReactionRollbackReducer : Reducer<ReactionRollbackSource, State, Effect> {
    override fun reduce(
        source: ReactionRollbackSource,
        prevState: State?
    ): ReduceResult<State, Effect> {
        requireNotNull(prevState)
        return prevState.mapLine(source.lineId) { line ->
            when (source.target) {
                ReactionTarget.LINE -> {
                    // Checking against submitted keeps a late rollback from wiping a newer choice
                    // made after that request.
                    if (line.reaction != source.submitted) line else line.copy(reaction = source.previous)
                }

                ReactionTarget.FEEDBACK -> {
                    if (line.feedbackReaction != source.submitted) line else line.copy(feedbackReaction = source.previous)
                }
            }
        }.toReduceResult()
    }
}
