/*
 * Handles the Retrofit reply to a request that adds a score history entry. A successful reply with
 * a body is serialized with the Moshi adapter and saved in the repository's shared preferences
 * under apiKey. The body is then handed to the caller. Any other reply has its error JSON read
 * with the repository's Gson so its message can pick a UseCaseErrorType. A transport failure
 * always reports UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddUserScoreHistoryCallback(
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
        // A 2xx status with a null body does not count as success and takes the error-body path.
        if (response.isSuccessful && rt != null) {
            val jsonString = adapter.toJson(rt)
            // apply writes in the background, so the saved copy may land after onSuccess runs; a
            // later reply for the same apiKey overwrites it.
            repository.ref.edit().putString(apiKey, jsonString).apply()
            callback.onSuccess(rt)
        } else {
            try {
                val errorData =
                    repository.gson.fromJson(
                        response.errorBody()?.charStream(),
                        ErrorResponse::class.java,
                    )
                callback.onError(UseCaseErrorType.getErrorType(errorData.message))
            } catch (exception: Exception) {
                // Reached when the error body is missing, is not valid ErrorResponse JSON, or
                // cannot be mapped, so the caller still gets an error.
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
