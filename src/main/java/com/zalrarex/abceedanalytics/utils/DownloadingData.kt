/*
 * Serializable value that holds a download id, a book id, its content type and a nullable message.
 */
package com.zalrarex.abceedanalytics.utils

import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import kotlinx.serialization.Serializable

@Serializable
data class DownloadingData(
    val downloadId: String,
    val idBook: String,
    val contentType: ContentType,
    val message: String?,
)
