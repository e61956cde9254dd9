/*
 * Declares two tracking calls for the starts of the tutorial and register-or-login steps.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

interface OnboardingUseCase {
  fun trackStartTutorial()

  fun trackStartRegisterOrLogin()
}
