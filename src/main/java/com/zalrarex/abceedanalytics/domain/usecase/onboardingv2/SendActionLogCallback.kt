/*
 * Singleton callback that discards its SimpleResult, so the result never changes any state.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult

internal object SendActionLogCallback : (SimpleResult) -> Unit {
    override fun invoke(result: SimpleResult) {
        // do nothing
    }
}
