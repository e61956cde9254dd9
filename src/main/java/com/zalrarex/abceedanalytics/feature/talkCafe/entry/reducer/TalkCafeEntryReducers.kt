/*
 * Shared helper that lets the entry reducers rewrite the loaded entry inside State.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract

internal fun TalkCafeEntryContract.State.mapEntry(
    transform: (TalkCafeEntryContract.EntryUiModel) -> TalkCafeEntryContract.EntryUiModel,
): TalkCafeEntryContract.State {
    // Any screen state other than Success returns the same State instance, so transform never
    // runs.
    val entryState = screenState as? TalkCafeEntryContract.ScreenState.Success ?: return this
    return copy(
        screenState = TalkCafeEntryContract.ScreenState.Success(transform(entryState.entry)),
    )
}
