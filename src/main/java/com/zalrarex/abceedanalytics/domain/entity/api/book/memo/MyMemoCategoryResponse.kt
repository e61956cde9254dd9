/*
 * Holds one memo category's id, name, sort number, delete flag and creation time, and is
 * Java-serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.memo

import java.io.Serializable

data class MyMemoCategoryResponse(
    var id_category: String,
    var name_category: String,
    var num_sort: Int,
    var is_delete: Int,
    var create_at: String
) : Serializable
