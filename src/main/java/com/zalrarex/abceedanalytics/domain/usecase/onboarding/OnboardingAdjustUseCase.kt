/*
 * Contract for a suspending call that sends the device's advertising ids.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

interface OnboardingAdjustUseCase {
    suspend fun sendAdid()
}
