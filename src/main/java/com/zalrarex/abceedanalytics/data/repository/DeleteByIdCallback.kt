/*
 * Retrofit callback for a delete request that removes the matching local TestRecord rows only
 * after the server replies successfully with a body, then passes that body on. A network failure,
 * a non-2xx status, a null response or an empty body is reported as UNKNOWN and leaves local data
 * untouched.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import io.realm.Realm

class DeleteByIdCallback(
    private val callback: BasicDataSource.Callback<SendTaskResponse>,
    private val idRecord: String
) :
    Callback<SendTaskResponse> {

    override fun onFailure(call: Call<SendTaskResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<SendTaskResponse>?, response: Response<SendTaskResponse>?) {
        val body = response?.body()

        if (response?.isSuccessful == true && body != null) {
            // The deletion runs synchronously on this thread's default Realm before onSuccess, so
            // the caller is told of success only once the local rows are gone.
            Realm.getDefaultInstance().apply {
                executeTransaction(
                    DeleteByIdTransaction(idRecord)
                )
                // The default instance is reference counted, so each getDefaultInstance needs this
                // close.
                close()
            }

            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
