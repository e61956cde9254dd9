/*
 * Retrofit callback that parses each pronunciation entry into a WordPronounce record and saves all
 * records in one Realm transaction; failures, unsuccessful responses and empty bodies are ignored.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.BookWordPronounceResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PronounceCallback : Callback<BookWordPronounceResponse> {
    override fun onFailure(call: Call<BookWordPronounceResponse>, t: Throwable) = Unit

    override fun onResponse(call: Call<BookWordPronounceResponse>, response: Response<BookWordPronounceResponse>?) {
        val res = response?.body()
        if (response != null && response.isSuccessful && res != null) {
            val list = mutableListOf<WordPronounce>()
            // each entry holds a word and its pronunciation separated by "|"
            res.pronounce_list.forEach { pronounce: String ->
                val item = pronounce.split("|")
                // An entry is skipped unless it splits into exactly two parts, so "a|b|c" or a
                // string with no separator is dropped.
                if (item.count() == 2) {
                    val orm = WordPronounce()
                    orm.word = item[0]
                    orm.pronounce = item[1]
                    list.add(orm)
                }
            }

            // When nothing parsed, Realm is not opened.
            if (list.size > 0) {
                val defaultInstance = Realm.getDefaultInstance()
                defaultInstance.executeTransaction(object : Realm.Transaction {
                    override fun execute(realm: Realm?) {
                        realm?.copyToRealmOrUpdate(list)
                    }
                })
                // The instance is opened for this write only, so it is closed right after;
                // copyToRealmOrUpdate overwrites records with matching primary keys.
                defaultInstance.close()
            }
        }
    }
}
