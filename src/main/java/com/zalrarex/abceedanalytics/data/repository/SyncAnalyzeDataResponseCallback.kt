/*
 * Handles the analyze data reply. It passes the body and the four last-update strings given at
 * construction to repository.updateLocalAnalyzeData, then reports that Boolean result. Network
 * failures, non-2xx replies and empty bodies all become UNKNOWN and are reported synchronously.
 * Only the success path is reported later, once the local update finishes.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata.UserAnalyzeDataResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncAnalyzeDataResponseCallback(
    private val callback: BasicDataSource.Callback<Boolean>,
    private val repository: AccountRepository,
    private val dailyAcquireLastUpdateAt: String,
    private val studyTimeLastUpdateAt: String,
    private val recordLastUpdateAt: String,
    private val studyQuestionLastUpdateAt: String,
) : Callback<UserAnalyzeDataResponse> {
    override fun onFailure(call: Call<UserAnalyzeDataResponse?>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<UserAnalyzeDataResponse?>, response: Response<UserAnalyzeDataResponse?>) {
        val isodSuccessful = response.isSuccessful
        val body = response.body()
        // The body must be non-null before it is captured by the coroutine below.
        if (!isodSuccessful || body == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // Each successful reply gets its own IO scope, so the local update runs off the thread
        // that delivered the response.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val r = repository.updateLocalAnalyzeData(
                dailyAcquireLastUpdateAt,
                studyTimeLastUpdateAt,
                recordLastUpdateAt,
                studyQuestionLastUpdateAt,
                body
            )
            // The result is posted back on Main, so onSuccess runs on the main thread even though
            // the work ran on IO.
            withContext(Dispatchers.Main) {
                callback.onSuccess(r)
            }
        }
    }
}
