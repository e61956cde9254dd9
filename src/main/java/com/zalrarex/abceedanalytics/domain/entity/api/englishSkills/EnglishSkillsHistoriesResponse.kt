/*
 * Serializable response that wraps a list of English skill history entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.englishSkills

import kotlinx.serialization.Serializable

@Serializable
data class EnglishSkillsHistoriesResponse(
    val histories: List<EnglishSkillHistoryResource>,
)
