/*
 * Summary of a situation: the detail fields without tasks, key phrases or feedback.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

/**
 * level defaults to null when not passed.
 */
data class StandaloneFreeTalkSituationResource(
    val id: Int,
    val title: String,
    val description: String,
    val character: StandaloneFreeTalkCharacterResource,
    val background_image_url: String,
    val list_background_image_url: String,
    val level: String? = null,
)
