/*
 * Contract requiring implementers to expose an integer id and its text.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

interface ConversationMissionData {
    val id: Int
    val text: String
}
