/*
 * Handles a version-three all-books reply using a cache slot shared with the caller. A body is
 * delivered only when the slot is empty or differs by equals, and it is then saved as JSON under
 * apiKey from a background coroutine. Failures reach the callback only while nothing is cached.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponseV3
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.squareup.moshi.JsonAdapter

class GetAllBooksV3Callback(
    private val cachedRes: Ref.ObjectRef<Any?>,
    private val callback: BasicDataSource.Callback<BooksResponseV3>,
    private val adapter: JsonAdapter<BooksResponseV3>,
    private val repository: BookRepository,
    private val apiKey: String
) : Callback<BooksResponseV3> {
    override fun onFailure(call: Call<BooksResponseV3>?, t: Throwable?) {
        if (cachedRes.element == null) callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BooksResponseV3>?,
        response: Response<BooksResponseV3>?
    ) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            // An equal body triggers neither delivery nor a store, which avoids a redundant
            // serialization of a large list.
            if (cachedRes.element == null || (cachedRes.element as BooksResponseV3?) != body) {
                callback.onSuccess(body)
                // Serializing the response for the cache happens off the calling thread
                CoroutineScope(Dispatchers.Default).launch {
                    val strData = adapter.toJson(body)
                    repository.ref.edit().putString(apiKey, strData!!).apply()
                }
            }
        } else if (cachedRes.element == null) callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
