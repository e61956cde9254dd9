/*
 * Sets or clears one reaction on the line picked by lineId, writing either the line's own reaction
 * or its feedback reaction according to the target.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class ReactionChangeReducer : Reducer<ReactionChangeSource, State, Effect> {
    override fun reduce(
        source: ReactionChangeSource,
        prevState: State?
    ): ReduceResult<State, Effect> {
        requireNotNull(prevState)
        return prevState.mapLine(source.lineId) { line ->
            when (source.target) {
                ReactionTarget.LINE -> line.copy(reaction = source.reaction)
                ReactionTarget.FEEDBACK -> line.copy(feedbackReaction = source.reaction)
            }
        }.toReduceResult()
    }
}
