/*
 * Serializable request that names a user and the category ids to delete.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark

import java.io.Serializable

/**
 * Data class equality compares the Array by reference, not by its contents, and
 * need_delete_content defaults to 1 and can be changed after construction.
 */
data class BookMarkCategoryDeleteRequest
(
    val id_user              :String,
    val  id_category_list: Array<String>,
    var need_delete_content: Int = 1
):Serializable{

}
