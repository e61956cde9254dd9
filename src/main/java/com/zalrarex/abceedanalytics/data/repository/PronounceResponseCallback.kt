/*
 * Retrofit callback that parses the returned pronunciation entries into WordPronounce objects and
 * saves them to the default Realm in one transaction. Network failures and unsuccessful or empty
 * responses are ignored without notifying anyone.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.BookWordPronounceResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Each entry has the form "word|pronounce"; malformed entries are skipped.
class PronounceResponseCallback : Callback<BookWordPronounceResponse> {
    override fun onFailure(call: Call<BookWordPronounceResponse>, t: Throwable) { }

    override fun onResponse(call: Call<BookWordPronounceResponse>, response: Response<BookWordPronounceResponse>?) {
        val res = response?.body()
        if(response == null || !response.isSuccessful) return
        if(res == null) return

        val save_pronounce_list = res.pronounce_list.mapNotNull {
            val dat = it.split("|")
            // Splitting on every bar means "a|b" gives word "a" and pronounce "b", while "a|b|c"
            // yields three parts and is dropped.
            if(dat.size != 2) return@mapNotNull null
            val save_pronounce = WordPronounce()
            save_pronounce.word = dat[0]
            save_pronounce.pronounce = dat[1]
            save_pronounce
        }
        // The Realm is opened only when at least one entry parsed, and it is closed right after
        // the transaction returns.
        if(save_pronounce_list.size > 0){
            val realm = Realm.getDefaultInstance()
            realm.executeTransaction(SaveWordPronouncesTransaction(save_pronounce_list))
            realm.close()
        }
    }
}
