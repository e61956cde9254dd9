/*
 * Runs on a successful book-detail result. It serializes the result and stores it under apiKey in
 * repository.ref, and then records the book's id_book and name_book through
 * repository.setInformation.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.viewmodel.CachedTestInfomation
import com.squareup.moshi.JsonAdapter

class FindDetailOnSuccess(
    private val adapter: JsonAdapter<BookDetailResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : Function1<BookDetailResponse, Unit> {
    override fun invoke(res: BookDetailResponse) {
        // キャッシュ保存
        adapter.toJson(res)?.let {
            val editor = repository.ref.edit()
            editor.putString(apiKey, it)
            editor.apply()
        }
        // The id comes straight from res.id_book, with no conversion, and the second argument is
        // always false.
        repository.setInformation(
            CachedTestInfomation(
                res.id_book,
                false,
                res.name_book
            )
        )
    }
}
