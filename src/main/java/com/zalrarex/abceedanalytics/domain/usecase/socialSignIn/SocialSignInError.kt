/*
 * Turns a failed call into one of four fixed error objects, each with a fixed errorMessage.
 * fromThrowable reads the JSON error body of an HttpException and picks the object by its message
 * text. Any other input falls back to the default error.
 */
package com.zalrarex.abceedanalytics.domain.usecase.socialSignIn

import retrofit2.HttpException

import org.json.JSONException
import org.json.JSONObject

sealed class SocialSignInError(val errorMessage: String) {
    object SocialSignInDefaultError : SocialSignInError("システムでエラーが発生しました。")
    object SocialSignInNotRegisteredError : SocialSignInError("このソーシャルアカウントは未登録です。")
    object SocialSignInRegisteredEmailAddressError :
        SocialSignInError("このソーシャルアカウントに紐づくメールアドレスはすでに登録済みです。")

    object SocialSignInRegisteredSocialIdError :
        SocialSignInError("このソーシャルアカウントは、すでに使用されているため登録できません。")

    companion object {
        // Maps the "message" field of the HTTP error body to a known error type.
        fun fromThrowable(throwable: Throwable): SocialSignInError {
            // Null when the throwable is not an HttpException, has no error body, or the body is
            // not valid JSON.
            val json = try {
                (throwable as? HttpException)
                    ?.response()
                    ?.errorBody()
                    ?.string()
                    ?.let { JSONObject(it) }
            } catch (e: JSONException) {
                null
            }
            // optString returns an empty string for a missing key, so a body without a message
            // also yields the default.
            return when (json?.optString("message")) {
                "registered social id." -> SocialSignInRegisteredSocialIdError
                "not registered." -> SocialSignInNotRegisteredError
                "registered email address." -> SocialSignInRegisteredEmailAddressError
                else -> SocialSignInDefaultError
            }
        }
    }
}
