/*
 * Holds a level-check result that kotlinx.serialization can decode: one updated English skill plus
 * the list of skills affected by it, both in the conversation update resource type.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.englishSkills

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EnglishSkillUpdateResource
import kotlinx.serialization.Serializable

@Serializable
data class EnglishSkillsLevelCheckResponse(
    val english_skill: EnglishSkillUpdateResource,
    val affected_skills: List<EnglishSkillUpdateResource>,
)
