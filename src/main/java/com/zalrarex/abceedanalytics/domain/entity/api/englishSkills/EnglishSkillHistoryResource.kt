/*
 * Holds one dated English-skill history entry with an optional skill and a list of child entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.englishSkills

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class EnglishSkillHistoryResource(
    @Contextual
    val date: Date,
    val english_skill: EnglishSkillResource?,
    val children: List<EnglishSkillNamedResource>,
)
