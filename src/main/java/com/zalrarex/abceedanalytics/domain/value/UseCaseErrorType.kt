/*
 * Turns failures into error types. fromThrowable reads a Retrofit HttpException's error body as
 * JSON and passes its message to getErrorType. Any unmatched message becomes UNKNOWN.
 */
package com.zalrarex.abceedanalytics.domain.value

import retrofit2.HttpException
import org.json.JSONException
import org.json.JSONObject

enum class UseCaseErrorType : ABCError {
    UNKNOWN,
    PASSWORD_TOO_SHORT,
    INVALID_EMAIL,
    EXIST_EMAIL,
    WRONG_EMAIL_OR_PASSWORD,
    NOT_USED_EMAIL,
    INSUFFICIENT_STORAGE,
    UNZIP,
    CLASS_NOT_FOUND,
    NEED_SUBSCRIPTION,
    CAN_NOT_DELETE_ANY_MORE;

    companion object {
        fun fromThrowable(throwable: Throwable): UseCaseErrorType {
            // Parse the error body of an HTTP error response as JSON
            val json: JSONObject? = try {
                (throwable as? HttpException)?.response()?.errorBody()?.string()?.let { JSONObject(it) }
            } catch (e: JSONException) {
                null
            }
            // optString returns an empty string rather than null when "message" is absent, so any
            // parsed body reaches getErrorType, and an empty message maps to UNKNOWN.
            json?.optString("message")?.let { message ->
                return getErrorType(message)
            }
            return UNKNOWN
        }

        fun getErrorType(errorMessage: String): UseCaseErrorType {
            // Matching is exact and case-sensitive, so "Email is invalid." falls through to
            // UNKNOWN.
            return when {
                errorMessage.equals("Class not found") -> CLASS_NOT_FOUND
                errorMessage.equals("password is too short.") -> PASSWORD_TOO_SHORT
                errorMessage.equals("email is invalid.") -> INVALID_EMAIL
                errorMessage.equals("this email already exists.") -> EXIST_EMAIL
                errorMessage.equals("wrong email or password.") -> WRONG_EMAIL_OR_PASSWORD
                errorMessage.equals("this email is not used.") -> NOT_USED_EMAIL
                else -> UNKNOWN
            }
        }
    }
}
