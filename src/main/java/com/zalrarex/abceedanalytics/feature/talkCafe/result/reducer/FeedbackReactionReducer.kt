/*
 * Applies a user's reaction to the feedback on one user line, chosen by LineReaction.lineId, in a
 * single mapLines pass over all lines. Lines of any other type or id come back unchanged.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class FeedbackReactionReducer : Reducer<LineReaction, TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
    override fun reduce(
        source: LineReaction,
        prevState: TalkCafeResultContract.State?,
    ): ReduceResult<TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
        // A null prevState throws. If no user line has the id, every line is returned as it was.
        return requireNotNull(prevState)
            .mapLines { line ->
                if (line is TalkCafeResultContract.LineUiModel.User && line.id == source.lineId) {
                    // A reaction only applies once the feedback is shown.
                    if (line.feedback is FeedbackState.Shown) {
                        // Only feedbackReaction changes here, and a null source reaction clears
                        // it.
                        line.copy(feedbackReaction = source.reaction)
                    } else {
                        // A reaction that arrives before the feedback is Shown is dropped, not
                        // kept for later.
                        line
                    }
                } else {
                    line
                }
            }.toReduceResult()
    }
}
