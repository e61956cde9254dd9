/*
 * Stores text highlights in the default Realm and reads them back as one combined rangy string,
 * with each operation wrapped in an Observable whose work runs when it is subscribed. A write
 * builds a Highlight with a fresh random key and the current time, then saves it inside a
 * transaction. A read filters Highlight records by test ID, narrowed to a part, question and page
 * in the single-question overload, and joins the results with generateRangyString. Each Observable
 * emits one value.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlinx.serialization.json.Json
import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.domain.entity.realm.Highlight
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import io.reactivex.rxjava3.core.Observable
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date
import java.util.UUID

class HighlightRepositoryImpl(
    private val ref: SharedPreferences,
    private val json: Json
) : HighlightRepository {

    override fun writeHighlightRangy(
        idBook: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        pageIndex: Int,
        highlightText: String,
        rangy: String,
        highlightStyle: HighlightStyleType
    ): Observable<String> {
        return Observable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            // The random UUID key means copyToRealmOrUpdate adds a new record on each call, rather
            // than replacing an earlier highlight for the same range.
            val highlight = Highlight(
                primary_key = UUID.randomUUID().toString(),
                id_book = idBook,
                id_test = idTest,
                num_part = numPart,
                num_question = numQuestion,
                content = highlightText,
                date = Date(),
                page = pageIndex,
                type = highlightStyle.rawValue,
                rangy = rangy,
            )
            realm.executeTransaction {
                it.copyToRealmOrUpdate(highlight)
            }
            realm.close()
            // Emits the rangy string it was given, not anything read back from Realm.
            emitter.onNext(rangy)
        }
    }

    override fun readHighlightRangy(
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        pageIndex: Int
    ): Observable<String> {
        return Observable.create { emitter ->
            Realm.getDefaultInstance().use {
                val query = it.where(Highlight::class.java).equalTo("id_test", idTest)
                    .equalTo("num_part", numPart).equalTo("num_question", numQuestion)
                    .equalTo("page", pageIndex).findAll()
                emitter.onNext(generateRangyString(query))
            }
        }
    }

    override fun readHighlightRangy(
        idTest: String
    ): Observable<String> {
        return Observable.create { emitter ->
            Realm.getDefaultInstance().use {
                val query = it.where(Highlight::class.java).equalTo("id_test", idTest).findAll()
                emitter.onNext(generateRangyString(query))
            }
        }
    }

    /**
     * Adds a "type:textContent" header, then a "|" before each stored rangy; for example, results
     * "a" and "b" give "type:textContent|a|b", and no results give an empty string with no header.
     */
    private fun generateRangyString(rangySearchResult: RealmResults<Highlight>): String {
        return buildString {
            if (rangySearchResult.isNotEmpty()) {
                append("type:textContent")
            }
            for (i in rangySearchResult) {
                append("|")
                append(i.rangy)
            }
        }
    }

}
