/*
 * Turns a failed code authentication into an AuthenticateCodeError by reading the message in the
 * JSON error body; InvalidCodeError is the only subtype, and every path returns it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import retrofit2.HttpException

import org.json.JSONException
import org.json.JSONObject

sealed class AuthenticateCodeError : OnboardingError() {
    object InvalidCodeError : AuthenticateCodeError()

    companion object {
        fun fromThrowable(throwable: Throwable): AuthenticateCodeError {
            // Only an HttpException with a response and an error body is parsed; any other
            // throwable gives null, and malformed JSON is caught and also gives null.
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
            return when (message) {
                "this code is invalid." -> InvalidCodeError
                else -> InvalidCodeError
            }
        }
    }
}
