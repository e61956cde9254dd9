/*
 * Marks result submission as in progress and clears any earlier error flag, so a retry after a
 * failure starts with no error showing. A null previous state throws IllegalArgumentException.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class ResultSubmitStartReducer :
    Reducer<Unit, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: TalkCafeConversationContract.State?,
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> =
        requireNotNull(prevState).copy(isSubmittingResult = true, isResultSubmitError = false).toReduceResult()
}
