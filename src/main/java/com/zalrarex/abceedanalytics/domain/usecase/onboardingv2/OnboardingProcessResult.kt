/*
 * Pairs a result type with a success flag, and lets one caller claim it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

data class OnboardingProcessResult(
    val type: ResultType,
    val isSuccessful: Boolean,
    private var isHandled: Boolean = false,
) {
    /**
     * Returns true only on the first call and false on every later call.
     */
    fun tryHandle(): Boolean {
        return (!isHandled).also { if (it) isHandled = true }
    }
}
