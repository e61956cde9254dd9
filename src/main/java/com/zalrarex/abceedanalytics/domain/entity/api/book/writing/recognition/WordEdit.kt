/*
 * A Serializable record of one edit; every field defaults to null except word_id, the only mutable
 * one, which starts as String.empty.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition

import com.zalrarex.abceedanalytics.utils.extension.empty
import java.io.Serializable
import java.util.Date

data class WordEdit(
    val edited: String? = null,
    val comment_id: String? = null,
    val id_teacher: String? = null,
    val name_teacher: String? = null,
    val update_at: Date? = null,
    var word_id: String = String.empty,
    val comment: String? = null,
    val offset: Offset? = null
) : Serializable {
    /**
     * Stores start and end exactly as given; nothing checks that start is not past end.
     */
    data class Offset(
        val start: Int,
        val end: Int
    ) : Serializable
}
