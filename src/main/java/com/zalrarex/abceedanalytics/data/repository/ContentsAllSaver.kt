/*
 * Function object that serializes a contents-all response to JSON and stores it under apiKey
 * through the repository's ref editor.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.squareup.moshi.JsonAdapter

internal class ContentsAllSaver(
    private val adapter: JsonAdapter<BooksContentsAllResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : (BooksContentsAllResponse) -> Unit {
    override fun invoke(res: BooksContentsAllResponse) {
        try {
            val json = adapter.toJson(res)
            val editor = repository.ref.edit()
            editor.putString(apiKey, json)
            editor.apply()
        }catch(e:Exception){
            repository.logError(e)
        }
    }
}
