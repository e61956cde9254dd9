/*
 * Stores how many characters of the greeting have been typed, clamped to the message length. State
 * passes through unchanged when there is no length or no loaded entry.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class GreetingTypedCharCountReducer :
    Reducer<Int, TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> {

    override fun reduce(
        source: Int,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> = requireNotNull(prevState)
        .mapEntry { entry ->
            val maxLength = entry.typingMessageLength ?: return@mapEntry entry
            // With a length of 12, a source of 15 stores 12 and a source of -3 stores 0.
            entry.copy(
                typedCharCount = source.coerceIn(0, maxLength),
            )
        }
        .toReduceResult()
}
