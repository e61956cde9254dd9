/*
 * Decodable English skill response: the current skill, its named child skills, and a separate
 * last-week skill resource.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.englishSkills

import kotlinx.serialization.Serializable

@Serializable
data class EnglishSkillsResponse(
    val english_skill: EnglishSkillResource,
    val children: List<EnglishSkillNamedResource>,
    val last_week_english_skill: EnglishSkillResource,
)
