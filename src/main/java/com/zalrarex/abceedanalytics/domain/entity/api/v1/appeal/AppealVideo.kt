package com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal

import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import kotlinx.serialization.Serializable

/**
 * image_url is kept as its text, since android.net.Uri is not java.io.Serializable.
 */
@Serializable
data class AppealVideo(
    val id_book: String,
    val id_test: String,
    val content_type: ContentType,
    val image_url: String,
    val summary: String
) : java.io.Serializable
