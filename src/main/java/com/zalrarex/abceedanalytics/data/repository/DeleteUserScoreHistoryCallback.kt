/*
 * Handles the Retrofit reply to a request that deletes a score history entry. The server answers
 * with the updated history, which is written as Moshi JSON to shared preferences under apiKey and
 * then sent to the caller. Unsuccessful replies and empty bodies are mapped to a UseCaseErrorType
 * from the error JSON's message. Network failures report UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteUserScoreHistoryCallback(
    private val adapter: JsonAdapter<UserScoreHistoryResponse>,
    private val repository: AccountRepository,
    private val apiKey: String,
    private val callback: BasicDataSource.Callback<UserScoreHistoryResponse>,
) : Callback<UserScoreHistoryResponse> {
    override fun onFailure(
        call: Call<UserScoreHistoryResponse>,
        t: Throwable,
    ) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserScoreHistoryResponse>,
        response: Response<UserScoreHistoryResponse>,
    ) {
        val rt = response.body()
        if (response.isSuccessful && rt != null) {
            val jsonString = adapter.toJson(rt)
            // The cached copy reflects the history after the deletion, so reads of apiKey need no
            // refetch; apply does not block.
            repository.ref.edit().putString(apiKey, jsonString).apply()
            callback.onSuccess(rt)
        } else {
            try {
                // Parsed with Gson rather than the Moshi adapter, because the error body has a
                // different shape than UserScoreHistoryResponse.
                val errorData =
                    repository.gson.fromJson(
                        response.errorBody()?.charStream(),
                        ErrorResponse::class.java,
                    )
                callback.onError(UseCaseErrorType.getErrorType(errorData.message))
            } catch (exception: Exception) {
                // Any parsing or mapping failure, including an absent error body, becomes UNKNOWN.
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
