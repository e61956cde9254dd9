/*
 * Holds a thumbnail URL and title, with sub_title the only nullable field.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeGreetingTalkContentResource(
    val thumbnail_image_url: String,
    val title: String,
    val sub_title: String?,
)
