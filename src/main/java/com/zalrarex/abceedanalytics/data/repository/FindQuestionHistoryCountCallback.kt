/*
 * Handles the Retrofit reply to a question history count request without caching anything. A
 * successful reply with a body goes straight to the caller's callback. An unsuccessful reply or
 * empty body has its error JSON parsed by the repository's Gson, and the message is mapped to a
 * UseCaseErrorType. A network failure reports UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindQuestionHistoryCountCallback(
    private val callback: BasicDataSource.Callback<UserQuestionHistoryResponse>,
    private val repository: AccountRepository,
) : Callback<UserQuestionHistoryResponse> {
    override fun onFailure(
        call: Call<UserQuestionHistoryResponse>,
        t: Throwable,
    ) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserQuestionHistoryResponse>,
        response: Response<UserQuestionHistoryResponse>,
    ) {
        val rt = response.body()
        // A 2xx with a null body is handled as an error.
        if (response.isSuccessful && rt != null) {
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
                // Falls back to UNKNOWN when the error body is absent or cannot be read as
                // ErrorResponse.
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
