package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

/**
 * 会話の詳細
 */
data class StandaloneFreeTalkConversationDetailResponse (
    val conversation: StandaloneFreeTalkConversationResource
)
