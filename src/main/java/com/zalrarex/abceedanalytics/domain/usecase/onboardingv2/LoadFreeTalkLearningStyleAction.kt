/*
 * Payload-free action handled by OnboardingFreeTalkLearningStyleUseCase, which loads the stored
 * learning style.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object LoadFreeTalkLearningStyleAction : FluxAction
