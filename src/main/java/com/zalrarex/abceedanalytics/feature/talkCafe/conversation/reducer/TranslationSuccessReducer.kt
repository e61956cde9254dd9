/*
 * Stores the Japanese text from a successful translation on the line whose server id is
 * source.lineId.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.TranslationState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class TranslationSuccessReducer : Reducer<TranslationSuccessSource, State, Effect> {

    override fun reduce(source: TranslationSuccessSource, prevState: State?): ReduceResult<State, Effect> {
        val prev = requireNotNull(prevState)
        // The text is applied only while the line is Loading. A line in None, Error or Shown is
        // left untouched, and so is the whole state when no line matches or the screen is not
        // Content.
        return prev.mapLine(source.lineId) { line ->
            if (line.translation is TranslationState.Loading) {
                line.copy(translation = TranslationState.Shown(source.japaneseText))
            } else {
                line
            }
        }.toReduceResult()
    }
}
