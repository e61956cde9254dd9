/*
 * Stores one book of the user's library as a Realm object keyed by id_book. convertToEntity turns
 * it into a BookInfo for display, with the creation date formatted as a string and content_type
 * mapped back to its ContentType by name. convertSendData reduces it to a MyBookData that holds
 * only the id, the formatted update time and the creation time in Unix seconds.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class MyBook : RealmObject {

    @PrimaryKey
    var id_book: String = ""
    var name_book: String = ""
    var author: String = ""
    var publisher: String = ""
    var book_img_url: String = ""
    var num_sort: Int = 0
    /**
     * New records default to true, so they count as pending upload.
     */
    var need_send_to_server: Boolean = true
    var update_at: Date = Date()
    var create_at: Date = Date()
    /**
     * Holds a ContentType name as text, so that Realm can store it.
     */
    var content_type: String? = null

    constructor(): super()
    constructor(
        id_book: String = "",
        name_book: String = "",
        author: String = "",
        publisher: String = "",
        book_img_url: String = "",
        num_sort: Int = 0,
        need_send_to_server: Boolean = true,
        update_at: Date = Date(),
        create_at: Date = Date(),
        content_type: String? = null
    ) : super() {
        this.id_book = id_book
        this.name_book = name_book
        this.author = author
        this.publisher = publisher
        this.book_img_url = book_img_url
        this.num_sort = num_sort
        this.need_send_to_server = need_send_to_server
        this.update_at = update_at
        this.create_at = create_at
        this.content_type = content_type
    }

    fun convertToEntity(): BookInfo {
        // The arguments are passed by position, so their order must match BookInfo's parameters;
        // here book_img_url comes before publisher.
        return BookInfo(
            id_book,
            name_book,
            author,
            book_img_url,
            publisher,
            CommonUtils.convertDateToString(create_at),
            num_sort,
            // the content type whose name matches the stored one, or null
            content_type = ContentType.values().find { it.name == content_type }
        )
    }

    /**
     * Date.time is in milliseconds, and integer division truncates it to whole seconds, so
     * 1700000000999 becomes 1700000000.
     */
    fun convertSendData(): MyBookData {
        return MyBookData(
            id_book = id_book,
            update_at = CommonUtils.convertDateToString(update_at),
            create_at_unix = create_at.time / 1000
        )
    }
}
