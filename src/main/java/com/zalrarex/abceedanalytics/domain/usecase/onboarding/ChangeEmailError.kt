/*
 * Maps a failed email change to a ChangeEmailError by parsing the HTTP error body as JSON and
 * matching its message field against known server texts.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import retrofit2.HttpException

import org.json.JSONException
import org.json.JSONObject

sealed class ChangeEmailError : OnboardingError() {

    object AlreadyExistsError : ChangeEmailError()

    object InvalidEmailError : ChangeEmailError()

    object DefaultError : ChangeEmailError()

    companion object {

        fun fromThrowable(throwable: Throwable): ChangeEmailError {
            // Non-HTTP throwables, a missing response or body, and malformed JSON all leave error
            // null.
            val error = try {
                val exception = throwable as? HttpException
                val response = exception?.response()
                val errorBody = response?.errorBody()?.string()?.toString()
                val jsonObject = if (exception != null && response != null && errorBody != null) {
                    JSONObject(errorBody)
                } else {
                    null
                }
                jsonObject
            } catch (e: JSONException) {
                null
            }
            val message = error?.optString("message")
            // A null error, or any message other than these two exact, case-sensitive texts, falls
            // to DefaultError.
            return when (message) {
                "this email already exists." -> AlreadyExistsError
                "email is invalid." -> InvalidEmailError
                else -> DefaultError
            }
        }
    }
}
