/*
 * Payload-free action; OnboardingUseCaseImpl registers on this class to send the sign-in log.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class TrackOnboardingSignIn : FluxAction
