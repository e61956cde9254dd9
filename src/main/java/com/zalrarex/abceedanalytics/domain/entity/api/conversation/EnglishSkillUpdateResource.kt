package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillResource
import kotlinx.serialization.Serializable

/**
 * Pairs one skill's values before and after an update, keyed by its name.
 */
@Serializable
data class EnglishSkillUpdateResource(
    /** The Skill name */
    val name: String,
    /** Before Update Skill Data */
    val before: EnglishSkillResource,
    /** After Update Skill Data */
    val after: EnglishSkillResource
)
