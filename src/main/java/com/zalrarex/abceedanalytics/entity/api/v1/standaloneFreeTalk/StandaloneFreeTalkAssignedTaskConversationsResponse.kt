/*
 * Groups one situation resource with a list of conversation resources, which may be empty.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkAssignedTaskConversationsResponse(
    val situation: StandaloneFreeTalkSituationResource,
    val conversations: List<StandaloneFreeTalkConversationResource>
)
