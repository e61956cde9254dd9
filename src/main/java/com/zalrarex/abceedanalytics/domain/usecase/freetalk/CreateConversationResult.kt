/*
 * Holds a newly created conversation's id together with one AI line.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class CreateConversationResult(
    val conversationId: Int,
    val line: AiLineResource
)
