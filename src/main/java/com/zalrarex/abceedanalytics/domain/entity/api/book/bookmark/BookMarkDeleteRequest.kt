/*
 * Serializable request that names a user and the content unique keys to delete; data class
 * equality compares the List by its contents.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark

import java.io.Serializable

data class BookMarkDeleteRequest
(
    val id_user   :String,
    val content_unique_key_list: List<String>
):Serializable
