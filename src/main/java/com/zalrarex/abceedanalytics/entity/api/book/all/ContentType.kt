package com.zalrarex.abceedanalytics.entity.api.book.all

import kotlinx.serialization.Serializable

import com.squareup.moshi.Json

/**
 * Each constant carries its lowercase name through Json, e.g. Movie with "movie".
 */
@Serializable
enum class ContentType {
    @Json(name = "book") Book,
    @Json(name = "movie") Movie,
    @Json(name = "drama") Drama,
    @Json(name = "conversation") Conversation
}
