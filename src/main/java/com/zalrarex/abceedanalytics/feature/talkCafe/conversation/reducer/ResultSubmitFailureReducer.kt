/*
 * Marks result submission as failed by clearing the submitting flag and raising the error flag on
 * the previous state. That state must be non-null, or requireNotNull throws. The Unit source
 * carries no data.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class ResultSubmitFailureReducer :
    Reducer<Unit, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: TalkCafeConversationContract.State?,
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> =
        requireNotNull(prevState).copy(isSubmittingResult = false, isResultSubmitError = true).toReduceResult()
}
