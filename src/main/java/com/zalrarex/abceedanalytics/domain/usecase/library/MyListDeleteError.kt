/*
 * Turns a failed my-list deletion into one of two fixed error objects with Japanese user messages,
 * by reading the JSON error body of an HTTP failure.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import retrofit2.HttpException
import org.json.JSONException
import org.json.JSONObject

sealed class MyListDeleteError(
    cause: String,
): LibraryError(cause) {

    object ExceptBookIdError: MyListDeleteError(
        "この書籍は管理画面からマイリストに追加されているので削除できません。"
    )

    object DefaultError: MyListDeleteError(
        "マイリストからの削除に失敗しました。"
    )

    companion object {
        fun fromThrowable(throwable: Throwable): MyListDeleteError {
            // Error body of the failed response, if any
            val body = (throwable as? HttpException)?.response()?.errorBody()?.string()
            // A body that is not valid JSON becomes null instead of throwing.
            val json = try {
                body?.let { JSONObject(it.toString()) }
            } catch (e: JSONException) {
                null
            }
            return when {
                // Only this exact message selects ExceptBookIdError; other throwables, bad bodies
                // or a missing key ("" from optString) give DefaultError.
                json?.optString("message") == "except book id." -> ExceptBookIdError
                else -> DefaultError
            }
        }
    }
}
