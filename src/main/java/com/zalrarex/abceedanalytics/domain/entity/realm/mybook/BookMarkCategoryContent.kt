/*
 * Stores one item filed under a bookmark category in Realm, identified by content_unique_key and
 * linked to its category through id_category. Like the category entity, it is built either from a
 * server response with need_send_to_server false, or from the constructor with it true by default.
 * It is then converted to send data or to a view model. Book and title names are kept on the
 * record itself.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.mybook

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookmarkCategoryContentResponse
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class BookMarkCategoryContent(
        content_unique_key: String = "",
        id_category: String = "",
        id_book: String = "",
        name_book: String = "",
        name_title: String = "",
        content_type: String = "",
        create_at: Date = Date(),
        num_sort: Int = 0,
        need_send_to_server: Boolean = true
): RealmObject() {

    companion object {
        /**
         * Copies each response field onto a fresh entity that starts with all constructor
         * defaults.
         */
        fun createFromResponse(res: BookmarkCategoryContentResponse): BookMarkCategoryContent {
            val entity = BookMarkCategoryContent()
            entity.id_category = res.id_category
            entity.id_category = res.id_category
            entity.content_unique_key = res.content_unique_key
            entity.id_book = res.id_book
            entity.name_book = res.name_book
            entity.name_title = res.name_title
            entity.content_type = res.content_type
            entity.num_sort = res.num_sort
            // If the date string does not parse, create_at stays at the moment the entity was
            // constructed.
            CommonUtils.convertStringToDate(res.create_at)?.let {
                entity.create_at = it
            }
            // Records from the server are marked as not needing upload.
            entity.need_send_to_server = false
            return entity
        }
    }

    // Unique key
    @PrimaryKey open var content_unique_key: String = ""

    // ID
    open var id_category: String = ""

    // id book
    open var id_book: String = ""

    // Number sort
    open var num_sort: Int = 0

    // Name book
    open var name_book: String = ""

    // Name title
    open var name_title: String = ""

    // Content type
    open var content_type: String = ""

    // Create Date
    open var create_at: Date = Date()

    // need_send_to_server
    open var need_send_to_server: Boolean = false

    /**
     * Overwrites the field defaults with the constructor arguments, so need_send_to_server ends up
     * true unless false is passed.
     */
    init {
        this.content_unique_key = content_unique_key
        this.id_category = id_category
        this.id_book = id_book
        this.name_book = name_book
        this.name_title = name_title
        this.content_type = content_type
        this.create_at = create_at
        this.num_sort = num_sort
        this.need_send_to_server = need_send_to_server
    }

    fun convertSendData(): BookMarkCategoryContentData {
        val data = BookMarkCategoryContentData()
        data.content_unique_key = this.content_unique_key
        data.id_category = this.id_category
        data.id_book = this.id_book
        data.name_book = this.name_book
        data.name_title = this.name_title
        data.content_type = this.content_type
        // The date is the only field whose form changes, and need_send_to_server is left out of
        // the sent data.
        data.create_at = CommonUtils.convertDateToString(this.create_at)
        data.num_sort = this.num_sort
        return data
    }

    fun convertViewModel(): BookMarkCategoryContentViewModel {
        // Passes the fields positionally, with create_at as a Date rather than a string, and
        // leaves out need_send_to_server.
        return BookMarkCategoryContentViewModel(content_unique_key,id_category,id_book,name_book,name_title,content_type,create_at, num_sort)
    }
}
