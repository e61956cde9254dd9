/*
 * Handles the score history reply. On success it caches the Moshi JSON under apiKey and passes the
 * body on, without touching repository.status. On an error reply it parses the error body with
 * repository.gson and maps its message through UseCaseErrorType.getErrorType. Any failure in that
 * parsing falls back to UNKNOWN, as do network failures.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter

class UserScoreHistoryCallback(
    private val adapter: JsonAdapter<UserScoreHistoryResponse>,
    private val repository: AccountRepository,
    private val apiKey: String,
    private val callback: BasicDataSource.Callback<UserScoreHistoryResponse>,
) : Callback<UserScoreHistoryResponse> {
    override fun onFailure(call: Call<UserScoreHistoryResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<UserScoreHistoryResponse>, response: Response<UserScoreHistoryResponse>) {
        // The body is read twice; the let only guards the second read.
        if (response.isSuccessful && response.body() !== null) {
            val body = response.body()
            body?.let {
                val json = adapter.toJson(it)
                repository.ref.edit().putString(apiKey, json).apply()
                callback.onSuccess(it)
            }
        } else {
            // Any exception while reading the error stream, parsing it or reading
            // errorResponse.message is caught below, so an unparsable or missing error body
            // becomes UNKNOWN.
            try {
                val errorResponse = repository.gson.fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                callback.onError(UseCaseErrorType.getErrorType(errorResponse.message))
            } catch (e: Exception) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
