/*
 * Starts translating the AI line whose server id is the source. Its translation moves to Loading
 * unless a request is already pending or text is already shown.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Speaker
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.TranslationState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class TranslationStartReducer : Reducer<Int, State, Effect> {

    override fun reduce(source: Int, prevState: State?): ReduceResult<State, Effect> {
        val prev = requireNotNull(prevState)
        // A line from any speaker other than AI is returned unchanged, and return@mapLine leaves
        // only this lambda.
        return prev.mapLine(source) { line ->
            if (line.speaker != Speaker.AI) return@mapLine line
            // Loading and Shown are kept, so a second start neither restarts a pending request nor
            // hides shown text. None and Error both go to Loading, which lets a failed translation
            // be retried.
            val translation = when (line.translation) {
                TranslationState.Loading,
                is TranslationState.Shown,
                -> line.translation
                TranslationState.None,
                TranslationState.Error,
                -> TranslationState.Loading
            }
            line.copy(translation = translation)
        }.toReduceResult()
    }
}
