/*
 * Suspending extension on OnboardingProcessActivity that delegates the adid send to its
 * adjustUseCase.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

internal suspend fun OnboardingProcessActivity.sendAdidFromOnCreate() {
    adjustUseCase.sendAdid()
}
