/*
 * Maps the reply to a password reset request onto BasicDataSource.Callback<AccountInfo>. A
 * successful reply with a body reaches onSuccess. An error reply has its body parsed by the
 * repository's Gson into an ErrorResponse whose message selects the UseCaseErrorType, and a
 * network failure reports UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class ResetPasswordCallback(
    private val callback: BasicDataSource.Callback<AccountInfo>,
    private val repository: AccountRepository
) : Callback<AccountInfo> {
    override fun onFailure(call: Call<AccountInfo>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<AccountInfo>, response: Response<AccountInfo>) {
        val info = response.body()
        if (response.isSuccessful && info != null) {
            callback.onSuccess(info)
        } else {
            // Any exception while reading the error body, such as one from an empty or malformed
            // body, falls back to UNKNOWN.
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
