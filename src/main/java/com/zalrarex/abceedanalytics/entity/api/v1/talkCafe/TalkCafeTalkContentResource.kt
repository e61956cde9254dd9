/*
 * Holds one talk content item: its type, id, title, thumbnail URL and an optional subtitle.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeTalkContentResource(
    val talk_content_type: String,
    val talk_content_id: String,
    val title: String,
    val thumbnail_image_url: String,
    val sub_title: String?
)
