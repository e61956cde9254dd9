/*
 * Holds a purpose's numeric id and its name as immutable values.
 */
package com.zalrarex.abceedanalytics.entity.api.conversation

data class ConversationPurposeResponse(
    val id: Int,
    val name: String
)
