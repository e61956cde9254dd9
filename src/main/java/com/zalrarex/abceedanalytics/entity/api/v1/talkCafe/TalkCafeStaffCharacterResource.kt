/*
 * Holds a character's id, name, country, description and image folder URL, all non-null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeStaffCharacterResource(
    val id: Int,
    val name: String,
    val country: String,
    val description: String,
    val image_folder_url: String
)
