package com.zalrarex.abceedanalytics.domain.model.talkCafe

/**
 * 특정 TalkContent에 대한 대화 이력 목록을 묶은 모델입니다.
 */
data class TalkCafeConversationHistory(
    val talkContent: TalkCafeHistoryTalkContent,
    val conversations: List<TalkCafeConversationSummary>
)
