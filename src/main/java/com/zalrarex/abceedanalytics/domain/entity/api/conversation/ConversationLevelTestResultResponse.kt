/*
 * Serializable level test result: one English skill update plus a list of affected ones.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationLevelTestResultResponse(
    val english_skill: EnglishSkillUpdateResource,
    val affected_skills: List<EnglishSkillUpdateResource>,
)
