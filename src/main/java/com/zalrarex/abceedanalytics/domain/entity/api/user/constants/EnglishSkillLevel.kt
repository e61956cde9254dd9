/*
 * Pairs a text string with an integer level, mapped by kotlinx.serialization to keys named after
 * the properties.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.constants

import kotlinx.serialization.Serializable

@Serializable
data class EnglishSkillLevel(
    val text: String,
    val level: Int
)
