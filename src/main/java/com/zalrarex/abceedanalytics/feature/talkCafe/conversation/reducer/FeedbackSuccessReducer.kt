/*
 * Fills in a line's feedback text, corrected English text and reaction once its feedback request
 * succeeds.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class FeedbackSuccessReducer : Reducer<FeedbackSuccessSource, State, Effect> {

    override fun reduce(
        source: FeedbackSuccessSource,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // Throws if no state exists yet. The result applies only while the line is Loading, so a
        // success arriving after FeedbackFailureReducer set Error or FeedbackUnavailableReducer
        // set None is dropped, and a line already Shown keeps its text.
        return requireNotNull(prevState).mapLine(source.lineId) { line ->
            if (line.feedback !is FeedbackState.Loading) {
                line
            } else {
                // The reaction replaces any earlier one, including with null.
                line.copy(
                    feedback = FeedbackState.Shown(
                        text = source.text,
                        englishTextWithCorrectionPoint = source.englishTextWithCorrectionPoint,
                    ),
                    reaction = source.reaction,
                )
            }
        }.toReduceResult()
    }
}
