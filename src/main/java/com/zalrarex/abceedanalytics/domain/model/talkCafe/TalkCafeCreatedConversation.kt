package com.zalrarex.abceedanalytics.domain.model.talkCafe

/**
 * 대화 생성 응답 모델입니다.
 */
data class TalkCafeCreatedConversation(
    val conversationId: Int,
    val line: TalkCafeLine
)
