/*
 * Lists conversations, optionally with one situation that defaults to null when omitted.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkConversationsResponse(
    val conversations: List<StandaloneFreeTalkConversationResource>,
    val situation: StandaloneFreeTalkSituationResource? = null
)
