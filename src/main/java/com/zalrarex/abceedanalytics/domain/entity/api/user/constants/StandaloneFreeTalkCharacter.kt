/*
 * Holds a character's id, name, country, description and two URL strings; kotlinx.serialization
 * uses the snake_case property names as the serialized keys.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.constants

import kotlinx.serialization.Serializable

@Serializable
data class StandaloneFreeTalkCharacter(
    val id: Int,
    val name: String,
    val country: String,
    val description: String,
    val sample_audio_url : String,
    val image_folder_url : String
)
