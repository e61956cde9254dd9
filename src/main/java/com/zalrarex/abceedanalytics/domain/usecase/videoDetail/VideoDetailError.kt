/*
 * Maps any Throwable to one of two fixed error objects, each with a Japanese message for the user.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import retrofit2.HttpException
import org.json.JSONException
import org.json.JSONObject

sealed class VideoDetailError(val message: String) {
    companion object {
        fun fromThrowable(throwable: Throwable): VideoDetailError {
            // Parse the HTTP error body as JSON, if there is one
            val body = (throwable as? HttpException)?.let {
                // A throwable that is not an HttpException, a missing body and malformed JSON all
                // give null, which falls through to DefaultError.
                try {
                    it.response()?.errorBody()?.string()?.let { body -> JSONObject(body) }
                } catch (e: JSONException) {
                    null
                }
            }
            // A missing key or any other text selects DefaultError; only this exact message
            // selects LimitExceededError.
            return when (body?.optString("message")) {
                "Registration limit has been exceeded." -> LimitExceededError
                else -> DefaultError
            }
        }
    }

    object LimitExceededError : VideoDetailError(
        message = "マイリスト登録の上限数を超えました。Proプランへの切り替えをご検討ください。"
    )

    object DefaultError : VideoDetailError(
        message = "マイリスト登録に失敗しました。もう一度お試しください。"
    )
}
