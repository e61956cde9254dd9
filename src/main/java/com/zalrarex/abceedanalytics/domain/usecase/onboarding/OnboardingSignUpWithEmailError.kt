/*
 * Maps a failed email sign-up call to one of four error objects. fromThrowable reads the JSON
 * error body of a Retrofit HttpException, takes its "message" field and compares it exactly
 * against three known server messages. Any other failure, including non-HTTP errors and bodies
 * that cannot be parsed, becomes DefaultError.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import retrofit2.HttpException

import org.json.JSONException
import org.json.JSONObject

sealed class OnboardingSignUpWithEmailError : OnboardingError() {
  object DefaultError : OnboardingSignUpWithEmailError()

  object InvalidEmailError : OnboardingSignUpWithEmailError()

  object AlreadyExistsError : OnboardingSignUpWithEmailError()

  object PasswordTooShortError : OnboardingSignUpWithEmailError()

  companion object {
    fun fromThrowable(throwable: Throwable): OnboardingSignUpWithEmailError {
      // Parse the error body of an HTTP error as JSON; anything else yields no JSON
      val json = try {
        (throwable as? HttpException)?.response()?.errorBody()?.string()?.toString()?.let { JSONObject(it) }
      } catch (e: JSONException) {
        null
      }
      val message = json?.optString("message")
      // Matching is exact and case-sensitive, so a reworded message or one without the trailing
      // period falls through to DefaultError, as does a body with no "message" key.
      return when (message) {
        "password is too short." -> {
          PasswordTooShortError
        }
        "this email already exists." -> {
          AlreadyExistsError
        }
        "email is invalid." -> {
          InvalidEmailError
        }
        else -> {
          DefaultError
        }
      }
    }
  }
}
