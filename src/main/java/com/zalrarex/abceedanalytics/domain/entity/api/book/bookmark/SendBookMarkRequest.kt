/*
 * Serializable request that bundles a user id with arrays of category and content data types from
 * the realm mybook package.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark

import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContentData
import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryData
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument call gives an empty id and empty arrays; data
 * class equality compares the arrays by reference.
 */
data class SendBookMarkRequest
(
    var  id_user: String = "",
    var  category_list:Array<BookMarkCategoryData> = arrayOf(),
    var content_list: Array<BookMarkCategoryContentData> =  arrayOf()
): Serializable
