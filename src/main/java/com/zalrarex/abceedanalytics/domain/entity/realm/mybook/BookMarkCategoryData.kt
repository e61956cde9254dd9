/*
 * Holds one bookmark category; every field has a default, so it can be built with no arguments.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.mybook

import java.io.Serializable

data class BookMarkCategoryData(
    var id_category: String = "",
    var name_category: String = "",
    var create_at: String = "",
    var num_sort: Int = 0,
) : Serializable
