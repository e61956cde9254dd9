/*
 * Clears both the submitting and error flags, leaving submission idle whatever came before; for
 * example, after a failure both flags end up false. A null previous state throws
 * IllegalArgumentException.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class ResultSubmitResetReducer :
    Reducer<Unit, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: TalkCafeConversationContract.State?,
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> =
        requireNotNull(prevState).copy(isSubmittingResult = false, isResultSubmitError = false).toReduceResult()
}
