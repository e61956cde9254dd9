/*
 * Holds one bookmarked item inside a category as a mutable, Serializable model and converts it to
 * the Realm BookMarkCategoryContent. The two companion factories fill it in: init for an article
 * taken from a ContentsStatusViewModel, and initDict for a dictionary word. convertToRealmModel
 * then copies the fields out, using the category id supplied at that moment.
 */
package com.zalrarex.abceedanalytics.domain.viewmodel

import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils

import java.io.Serializable
import java.util.Date

data class BookMarkCategoryContentViewModel(
    var content_unique_key: String = "",
    var id_category: String = "",
    var id_book: String = "",
    var name_book: String = "",
    var name_title: String = "",
    var content_type: String = "",
    var create_at: Date = Date(),
    var num_sort: Int = 0
) : Serializable {

    /**
     * The id_category parameter shadows the property, so the argument, not the stored id_category,
     * goes to the Realm object, and the last value is always true.
     */
    fun convertToRealmModel(id_category: String): BookMarkCategoryContent {
        return BookMarkCategoryContent(
            content_unique_key,
            id_category,
            id_book,
            name_book,
            name_title,
            content_type,
            create_at,
            num_sort,
            true
        )
    }

    companion object {
        fun init(
            content: ContentsStatusViewModel,
            name_article: String
        ): BookMarkCategoryContentViewModel {
            // id_category is left empty, and create_at is the time this object was created.
            val item = BookMarkCategoryContentViewModel()
            item.content_unique_key = content.replacedUniqueId
            item.id_book = CommonUtils.createIdBookFromIdTest(content.id_test)
            item.name_book = content.detail.name_book
            item.name_title = name_article
            item.content_type = BookMarkContentType.article
            // toInt() keeps only the low 32 bits of the millisecond time, so the sort value can be
            // negative.
            item.num_sort = Date().time.toInt()
            return item
        }

        fun initDict(
            id_word: String,
            name_book: String,
            word: String,
            id_book: String,
            is_alc: Boolean
        ): BookMarkCategoryContentViewModel {
            // num_sort stays 0 here, unlike in init.
            val item = BookMarkCategoryContentViewModel()
            item.content_unique_key = id_word
            item.name_book = name_book
            item.name_title = word
            item.id_book = id_book
            // is_alc chooses between the two dictionary content types.
            if(is_alc) {
                item.content_type = BookMarkContentType.alc_dict
            }
            else {
                item.content_type = BookMarkContentType.dict
            }

            return item
        }
    }

}
