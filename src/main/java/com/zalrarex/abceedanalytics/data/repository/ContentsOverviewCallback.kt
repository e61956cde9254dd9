/*
 * Handles the contents-overview response with a cache check. cachedRes holds any earlier value,
 * and the new body is delivered when that value is null or not equal to it. Every usable body is
 * then saved as JSON through repository.ref under the plain string apiKey. HTTP errors and
 * transport failures are reported only when cachedRes is empty.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import kotlin.jvm.internal.Ref

import com.squareup.moshi.JsonAdapter

/**
 * callback may be passed as null, but init asserts it with !!, so construction throws at once if
 * it is missing.
 */
class ContentsOverviewCallback(
    cachedRes: Ref.ObjectRef<Any?>,
    callback: BasicDataSource.Callback<BooksContentsOverViewResponse?>?,
    adapter: JsonAdapter<BooksContentsOverViewResponse?>,
    repository: BookRepository,
    _apikey: String
) :
    Callback<BooksContentsOverViewResponse?> {
    private val callback: BasicDataSource.Callback<BooksContentsOverViewResponse?>
    private val repository: BookRepository

    private val apiKey: String
    private val cachedRes: Ref.ObjectRef<Any?>

    private val adapter: JsonAdapter<BooksContentsOverViewResponse?>
    override fun onResponse(
        call: Call<BooksContentsOverViewResponse?>?,
        response: Response<BooksContentsOverViewResponse?>?
    ) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            // cachedRes.element is cast to the overview type and compared with equals. For
            // example, cache A with body A gives no onSuccess, while cache A with body B gives
            // onSuccess(B).
            if (cachedRes!!.element == null) {
                // if cached response is empty or do not exist, deliver the latest response
                callback.onSuccess(body)
            } else if (cachedRes.element as BooksContentsOverViewResponse? != body) {
                // if cached response is not equals to latest response, deliver the latest response
                callback.onSuccess(body)
            }
            val jsonString = adapter.toJson(body)
            val prefs =
                repository.ref!!.edit()
            prefs.putString(
                apiKey,  // update cache
                jsonString!!
            ).apply()
        } else {
            if (cachedRes!!.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }

    override fun onFailure(call: Call<BooksContentsOverViewResponse?>?, t: Throwable?) {
        if (cachedRes!!.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    init {
        this.cachedRes = cachedRes
        this.callback = callback!!
        this.adapter = adapter
        this.repository = repository
        apiKey = _apikey
    }
}
