package com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Uri has no built-in serializer, so the Json instance must register a contextual one.
 */
@Serializable
data class AppealVideo(
    val id_book: String,
    val id_test: String,
    val content_type: ContentType,
    @Contextual
    val image_url: Uri,
    val summary: String
) : java.io.Serializable
