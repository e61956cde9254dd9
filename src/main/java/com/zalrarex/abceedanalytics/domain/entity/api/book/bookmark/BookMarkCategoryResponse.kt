/*
 * Serializable record of one bookmark category with its id, name, sort number, delete flag as an
 * Int, and creation time as text.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark

import java.io.Serializable

class BookMarkCategoryResponse
    (
    val id_category    : String,
    val name_category  : String ,
    val num_sort       : Int,
    val is_delete      : Int ,
    val create_at      :String ) :Serializable {

}
