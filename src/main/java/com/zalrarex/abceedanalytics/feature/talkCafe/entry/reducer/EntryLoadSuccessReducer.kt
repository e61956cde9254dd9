/*
 * Publishes the loaded entry model as the Success screen state and resets conversation creation to
 * Idle.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class EntryLoadSuccessReducer : Reducer<
    TalkCafeEntryContract.EntryUiModel,
    TalkCafeEntryContract.State,
    TalkCafeEntryContract.Effect,
    > {

    /**
     * The earlier Success model is replaced whole, so selections and preview fields come only from
     * source; a null prevState throws.
     */
    override fun reduce(
        source: TalkCafeEntryContract.EntryUiModel,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).copy(
            screenState = TalkCafeEntryContract.ScreenState.Success(source),
            conversationCreation = TalkCafeEntryContract.ConversationCreation.Idle,
        ).toReduceResult()
}
