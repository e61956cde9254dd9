/*
 * Serializable request body holding one English skill level as an integer.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.englishSkills

import kotlinx.serialization.Serializable

@Serializable
data class EnglishSkillRequest(
    val english_skill_level: Int
)
