/*
 * Turns the reply to a user score history request into a BasicDataSource.Callback result. A
 * successful reply with a body is serialized by the Moshi adapter and cached as JSON in the
 * repository's shared preferences under apiKey before onSuccess runs. Other replies are parsed
 * with the repository's Gson into an ErrorResponse, and its message picks the UseCaseErrorType.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import com.squareup.moshi.JsonAdapter

internal class FindUserScoreHistoryCallback(
    private val adapter: JsonAdapter<UserScoreHistoryResponse>,
    private val repository: AccountRepository,
    private val apiKey: String,
    private val callback: BasicDataSource.Callback<UserScoreHistoryResponse>
) : Callback<UserScoreHistoryResponse> {
    override fun onFailure(call: Call<UserScoreHistoryResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserScoreHistoryResponse>,
        response: Response<UserScoreHistoryResponse>
    ) {
        val userScoreHistoryResponse = response.body()
        if (response.isSuccessful && userScoreHistoryResponse != null) {
            val json = adapter.toJson(userScoreHistoryResponse)
            // Caching happens before onSuccess, so a caller that reads the preferences under
            // apiKey already sees the new JSON. apply() updates memory at once and writes to disk
            // later.
            repository.ref.edit()
                .putString(apiKey, json)
                .apply()
            callback.onSuccess(userScoreHistoryResponse)
        } else {
            try {
                val errorResponse = repository.gson.fromJson(
                    response.errorBody()?.charStream(),
                    ErrorResponse::class.java
                )
                callback.onError(UseCaseErrorType.getErrorType(errorResponse.message))
            } catch (e: Exception) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
