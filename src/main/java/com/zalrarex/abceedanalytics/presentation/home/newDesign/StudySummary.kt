/*
 * Wraps one EnglishSkillsResponse as an immutable data-class value.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse

data class StudySummary(
    val englishSkill: EnglishSkillsResponse
)
