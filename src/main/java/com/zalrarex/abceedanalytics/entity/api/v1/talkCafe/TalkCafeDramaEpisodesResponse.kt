/*
 * Bundles a drama key, background image URL, staff character and lists of greeting messages and
 * characters, and free_remaining_count alone may be null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeDramaEpisodesResponse(
    val drama_key: String,
    val background_image_url: String,
    val staff_character: TalkCafeStaffCharacterResource,
    val greeting_messages: List<TalkCafeGreetingMessageResource>,
    val characters: List<TalkCafeCharacterResource>,
    val free_remaining_count: Int?,
)
