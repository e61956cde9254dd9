package com.zalrarex.abceedanalytics.domain.model.talkCafe

/**
 * 단일 대화의 상세 정보와 대화 라인 및 대화 결과를 묶은 모델입니다.
 */
data class TalkCafeConversation(
    val id: Int,
    val createdAt: String,
    val talkContent: TalkCafeTalkContent,
    val character: TalkCafeCharacter,
    val lines: List<TalkCafeLine>,
    val result: TalkCafeConversationResult?
)
