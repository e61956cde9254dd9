/*
 * Holds the result of creating an assigned-task conversation: its id, an AI line and the English
 * difficulty that applies to it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty

data class CreateAssignedTaskConversationResult(
    val conversationId: Int,
    val line: AiLineResource,
    val englishDifficulty: FreeTalkEnglishDifficulty
)
