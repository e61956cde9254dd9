/*
 * Adapts a plain callback into a flow collector, so each emitted effect goes straight to the
 * callback, one at a time, in emission order.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import kotlinx.coroutines.flow.FlowCollector

private class TalkCafeEntryEffectCollector(
    private val handler: (TalkCafeEntryContract.Effect) -> Unit,
) : FlowCollector<TalkCafeEntryContract.Effect> {

    override suspend fun emit(value: TalkCafeEntryContract.Effect) {
        handler(value)
    }
}
