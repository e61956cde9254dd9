/*
 * Runs as the success step of a book-detail fetch. It serializes the response to JSON, stores it
 * in the repository's preferences under apiKey, and then records the book's id and name through
 * setInformation.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.viewmodel.CachedTestInfomation
import com.squareup.moshi.JsonAdapter

internal class BookRepositoryFindDetailLambda(
    private val adapter: JsonAdapter<BookDetailResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : (BookDetailResponse) -> Unit {
    override fun invoke(res: BookDetailResponse) {
        // If toJson yields null, the preference write is skipped, but setInformation below still
        // runs.
        adapter.toJson(res)?.let { jsonString ->
            val editor = repository.ref.edit()
            editor.putString(apiKey, jsonString)
            // apply() queues the write asynchronously, so a read right afterwards may not see it
            // on disk yet.
            editor.apply()
        }

        repository.setInformation(CachedTestInfomation(res.id_book, false, res.name_book))
    }
}
