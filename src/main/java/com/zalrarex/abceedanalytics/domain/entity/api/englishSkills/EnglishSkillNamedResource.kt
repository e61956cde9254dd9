/*
 * Serializable skill tree in which each named node carries its points and level and nests child
 * nodes of the same type.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.englishSkills

import kotlinx.serialization.Serializable

@Serializable
data class EnglishSkillNamedResource(
    val name: String,
    val english_skill: EnglishSkillResource,
    val children: List<EnglishSkillNamedResource>,
)
