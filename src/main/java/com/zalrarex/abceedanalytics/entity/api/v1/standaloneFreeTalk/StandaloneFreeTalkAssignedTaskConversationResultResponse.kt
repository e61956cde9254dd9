/*
 * Bundles the main skill's before and after values, a list of other affected skills, conversation
 * feedback and an achieved flag.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkAssignedTaskConversationResultResponse(
    val english_skill: EnglishSkillUpdateResource,
    val affected_skills: List<EnglishSkillUpdateResource>,
    val feedback: StandaloneFreeTalkConversationFeedbackResource,
    val is_achieved: Boolean
)
