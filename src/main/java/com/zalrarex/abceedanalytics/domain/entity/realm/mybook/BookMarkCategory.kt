/*
 * Stores a bookmark category in Realm and maps it between three forms: createFromResponse builds
 * it from a server response, convertSendData turns it into data for sending, and convertViewModel
 * turns it into a view model. need_send_to_server tells whether the record still needs uploading;
 * it is true by constructor default and false for records built from a response.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.mybook

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookMarkCategoryResponse
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class BookMarkCategory(
        id_category: String = "",
        name_category: String = "",
        create_at: Date = Date(),
        num_sort: Int = 0,
        need_send_to_server: Boolean = true
): RealmObject() {

    companion object {
        fun createFromResponse(res: BookMarkCategoryResponse): BookMarkCategory {
            val entity = BookMarkCategory()
            entity.name_category = res.name_category
            entity.id_category = res.id_category
            entity.num_sort = res.num_sort
            // If convertStringToDate returns null, create_at keeps the time set when the entity
            // was constructed.
            CommonUtils.convertStringToDate(res.create_at)?.let {
                entity.create_at = it
            }
            // The record came from the server, so it is not marked for upload.
            entity.need_send_to_server = false
            return entity
        }
    }

    // ID
    @PrimaryKey open var id_category: String = ""

    // Name
    open var name_category: String = ""

    // Create Date
    open var create_at: Date = Date()

    // Sort
    open var num_sort: Int = 0

    // need_send_to_server
    open var need_send_to_server: Boolean = false

    init {
        this.id_category = id_category
        this.name_category = name_category
        this.create_at = create_at
        this.num_sort = num_sort
        this.need_send_to_server = need_send_to_server
    }

    /**
     * The date goes out as a string, and need_send_to_server is not copied.
     */
    fun convertSendData(): BookMarkCategoryData {
        val data = BookMarkCategoryData()
        data.id_category = this.id_category
        data.create_at = CommonUtils.convertDateToString(this.create_at)
        data.name_category = this.name_category
        data.num_sort = this.num_sort
        return data
    }

    fun convertViewModel() : BookMarkCategoryViewModel {
        return BookMarkCategoryViewModel(id_category,name_category,num_sort)
    }
}
