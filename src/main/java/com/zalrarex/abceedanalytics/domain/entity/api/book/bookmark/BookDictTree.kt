/*
 * Serializable holder for one dictionary tree entry, with its id, name and word count.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark

import java.io.Serializable

class BookDictTree
(
    val id_tree           :String,
    val name_tree         : String,
    val word_count        : Int
):Serializable
