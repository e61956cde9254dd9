/*
 * Marks the translation for the line whose server id is the source Int as failed, but only if it
 * is still loading.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.TranslationState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class TranslationFailureReducer : Reducer<Int, State, Effect> {

    override fun reduce(source: Int, prevState: State?): ReduceResult<State, Effect> {
        // Throws IllegalArgumentException when no previous state is given.
        val prev = requireNotNull(prevState)
        // Only Loading becomes Error. A line in None, Error or Shown is returned as it is, so a
        // failure cannot replace a translation already shown.
        return prev.mapLine(source) { line ->
            if (line.translation is TranslationState.Loading) {
                line.copy(translation = TranslationState.Error)
            } else {
                line
            }
        }.toReduceResult()
    }
}
