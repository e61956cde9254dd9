/*
 * Persists one highlight as a Realm object, keyed by primary_key, with id_test and num_part
 * indexed for lookups. The class is open and has a no-argument constructor because Realm needs
 * both to build its managed proxies. The full constructor sets every field, and its defaults match
 * the field defaults. convertToEntity copies every field except need_send_to_server into a
 * HighlightEntity view object.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.view.highlight.HighlightEntity
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Highlight : RealmObject {

    /**
     * Must be unique per record, and Realm rejects a second insert with the same key.
     */
    @PrimaryKey
    var primary_key: String = ""
    var id_book: String = ""
    /**
     * The index speeds up equality queries on this field.
     */
    @Index
    var id_test: String = ""
    @Index
    var num_part: Int = 0
    var num_question: Int = 0
    var content: String = ""
    // 日付
    var date: Date = Date()
    // ページ数
    var page: Int = 0
    var type: Int = 0
    var rangy: String = ""
    // サーバーへ送るか
    var need_send_to_server: Int = 1
    /**
     * Realm calls this constructor when it builds instances.
     */
    constructor() : super()
    /**
     * With the defaults, a new highlight has the current time as its date and is flagged for
     * sending (1).
     */
    constructor(
        primary_key: String = "",
        id_book: String = "",
        id_test: String = "",
        num_part: Int = 0,
        num_question: Int = 0,
        content: String = "",
        date: Date = Date(),
        page: Int = 0,
        type: Int = 0,
        rangy: String = "",
        need_send_to_server: Int = 1,
    ) : super() {
        this.primary_key = primary_key
        this.id_book = id_book
        this.id_test = id_test
        this.num_part = num_part
        this.num_question = num_question
        this.content = content
        this.date = date
        this.page = page
        this.type = type
        this.rangy = rangy
        this.need_send_to_server = need_send_to_server
    }

    /**
     * The sync flag is left out, so the view entity carries no send state.
     */
    fun convertToEntity(): HighlightEntity = HighlightEntity(
        primary_key = primary_key,
        id_book = id_book,
        id_test = id_test,
        num_part = num_part,
        num_question = num_question,
        content = content,
        date = date,
        page = page,
        type = type,
        rangy = rangy
    )

}
