/*
 * Holds one serializable content entry with three nullable aside payloads and exposes the one that
 * matches content_type; image_url needs a contextual Uri serializer registered at decode time.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.contents

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HomeContentResource(
    val title: String,
    @Contextual val image_url: Uri,
    val content_type: ContentType,
    val is_unlimited: Boolean,
    val book: HomeContentBookAsideResource?,
    val video: HomeContentVideoAsideResource?,
    val conversation: HomeContentConversationAsideResource?
) {
    /**
     * Movie and Drama both return video. Reading this throws a NullPointerException when the aside
     * matching content_type is null.
     */
    val asideResource: HomeContentAsideResource
        get() = when (content_type) {
            ContentType.Book -> book!!
            ContentType.Movie -> video!!
            ContentType.Drama -> video!!
            ContentType.Conversation -> conversation!!
        }
}
