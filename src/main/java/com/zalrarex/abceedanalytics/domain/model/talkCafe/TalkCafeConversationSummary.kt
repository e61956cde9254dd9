package com.zalrarex.abceedanalytics.domain.model.talkCafe

/**
 * 대화 이력 목록에 노출할 요약 정보 모델입니다.
 */
data class TalkCafeConversationSummary(
    val id: Int,
    val createdAt: String,
    val character: TalkCafeCharacter,
    val firstUserLine: String,
    val seasonTitle: String?,
    val episodeName: String?
)
