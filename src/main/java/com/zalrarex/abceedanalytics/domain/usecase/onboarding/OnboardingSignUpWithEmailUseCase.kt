/*
 * Has no members; its implementation works entirely through dispatcher registrations.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

interface OnboardingSignUpWithEmailUseCase
