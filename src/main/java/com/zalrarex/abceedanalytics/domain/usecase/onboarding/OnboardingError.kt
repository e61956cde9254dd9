/*
 * Common base for onboarding errors, so they can be thrown as exceptions.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

abstract class OnboardingError : Exception()
