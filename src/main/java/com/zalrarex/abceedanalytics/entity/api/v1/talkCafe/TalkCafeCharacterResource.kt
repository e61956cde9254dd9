/*
 * Describes one character by id, name, country, description, image folder URL and sample audio
 * URL.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeCharacterResource(
    val id: Int,
    val name: String,
    val country: String,
    val description: String,
    val image_folder_url: String,
    val sample_audio_url: String
)
