/*
 * Groups personalization failures under OnboardingError; user creation is the only case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

sealed class PersonalizeError: OnboardingError() {
    object CreateUserError : PersonalizeError()
}
