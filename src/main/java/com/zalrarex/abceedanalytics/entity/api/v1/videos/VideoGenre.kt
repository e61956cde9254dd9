/*
 * Holds one video genre decoded from JSON; banner_url decodes only when a contextual Uri
 * serializer is registered.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class VideoGenre(
    val genre_key: String,
    val name: String,
    @Contextual val banner_url: Uri,
)
