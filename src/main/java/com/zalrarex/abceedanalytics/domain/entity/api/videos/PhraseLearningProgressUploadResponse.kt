/*
 * Carries one updated skill plus a list of other affected skills.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningProgressUploadResponse(
    val english_skill: EnglishSkillUpdateResource,
    val affected_skills: List<EnglishSkillUpdateResource>,
)
