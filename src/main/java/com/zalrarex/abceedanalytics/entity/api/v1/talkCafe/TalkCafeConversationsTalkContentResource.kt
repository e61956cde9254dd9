/*
 * Holds a title plus thumbnail and vertical image URLs, all required non-null strings.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeConversationsTalkContentResource(
    val title: String,
    val thumbnail_image_url: String,
    val vertical_image_url: String,
)
