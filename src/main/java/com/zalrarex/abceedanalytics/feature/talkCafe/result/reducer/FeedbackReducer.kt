/*
 * Writes a full feedback result onto the user line whose id matches LineFeedback.lineId: the flag,
 * the feedback state and the reaction. All other lines are left as they were.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class FeedbackReducer : Reducer<LineFeedback, TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
    override fun reduce(
        source: LineFeedback,
        prevState: TalkCafeResultContract.State?,
    ): ReduceResult<TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
        return requireNotNull(prevState)
            .mapLines { line ->
                if (line is TalkCafeResultContract.LineUiModel.User && line.id == source.lineId) {
                    // Unlike FeedbackReactionReducer, this sets the reaction whatever the feedback
                    // state is. The three fields are overwritten together even when feedback is
                    // not Shown.
                    line.copy(
                        hasFeedback = source.hasFeedback,
                        feedback = source.feedback,
                        feedbackReaction = source.reaction,
                    )
                } else {
                    line
                }
            }.toReduceResult()
    }
}
