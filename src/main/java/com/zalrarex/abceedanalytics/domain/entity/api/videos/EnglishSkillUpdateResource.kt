/*
 * Holds a name plus two EnglishSkillResource snapshots, one before and one after.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class EnglishSkillUpdateResource(
    val name: String,
    val before: EnglishSkillResource,
    val after: EnglishSkillResource
)
