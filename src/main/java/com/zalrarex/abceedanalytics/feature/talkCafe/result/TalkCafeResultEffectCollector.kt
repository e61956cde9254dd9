package com.zalrarex.abceedanalytics.feature.talkCafe.result

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected effect to a plain (non-suspending) callback.
 */
internal class TalkCafeResultEffectCollector(
    private val onEffect: (TalkCafeResultContract.Effect) -> Unit,
) : FlowCollector<TalkCafeResultContract.Effect> {
    /**
     * onEffect runs inside the collecting coroutine and cannot suspend.
     */
    override suspend fun emit(value: TalkCafeResultContract.Effect) {
        onEffect(value)
    }
}
