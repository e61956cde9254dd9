package com.zalrarex.abceedanalytics.entity.api.book.all

import kotlinx.serialization.Serializable

import u7.e_2

/**
 * Each constant carries its lowercase name through e_2, e.g. Movie with "movie".
 */
@Serializable
enum class ContentType {
    @e_2(name = "book") Book,
    @e_2(name = "movie") Movie,
    @e_2(name = "drama") Drama,
    @e_2(name = "conversation") Conversation
}
