/*
 * Holds a stream's content type, question count and key, serializable by both
 * kotlinx.serialization and Java serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import kotlinx.serialization.Serializable

@Serializable
data class StreamInfo(

    val content_type: ContentType,
    val num_question: Int,
    val stream_key: String

) : java.io.Serializable
