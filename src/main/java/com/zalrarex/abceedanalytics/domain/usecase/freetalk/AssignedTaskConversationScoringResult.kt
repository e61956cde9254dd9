/*
 * Pairs a conversation's scoring result with a flag telling whether the assigned task was
 * achieved.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class AssignedTaskConversationScoringResult(
    val scoring: ConversationScoringResult,
    val isAchieved: Boolean
)
