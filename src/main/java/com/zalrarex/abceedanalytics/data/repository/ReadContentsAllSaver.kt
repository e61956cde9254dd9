/*
 * Function that caches a contents response as JSON text in the repository's preferences under
 * apiKey.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.squareup.moshi.JsonAdapter

class ReadContentsAllSaver(
    private val adapter: JsonAdapter<BooksContentsAllResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : (BooksContentsAllResponse) -> Unit {
    override fun invoke(res: BooksContentsAllResponse) {
        try {
            val cachedRes = adapter.toJson(res)
            val editor = repository.ref.edit()
            editor.putString(apiKey, cachedRes)
            // apply saves without blocking; any exception from serializing or editing is logged,
            // not thrown to the caller.
            editor.apply()
        } catch (e: Exception) {
            repository.logError(e)
        }
    }
}
