package com.zalrarex.abceedanalytics.domain.model.talkCafe

/**
 * 대화 결과 모델입니다.
 */
data class TalkCafeConversationResult(
    val totalComment: String,
    val onePhrase: TalkCafeOnePhrase,
    val createdAt: String
)
