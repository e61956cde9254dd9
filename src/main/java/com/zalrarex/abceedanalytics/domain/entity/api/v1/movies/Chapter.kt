/*
 * Serializable chapter with its id, key, title, image Uri and the list of phrases it contains.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    val id: Int,
    val chapter_key: String,
    val title: String,
    @Contextual val image_url: Uri,
    val phrases: List<Phrase>
)
