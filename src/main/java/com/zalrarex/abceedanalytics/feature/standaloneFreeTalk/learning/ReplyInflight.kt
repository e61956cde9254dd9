package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

// 응답 생성 요청 추적을 위한 도메인 모델.
data class ReplyInflight(
    val localReplyId: String,
    val requestVersion: Int,
    val conversationId: Int,
    val startedAtMs: Long,
    val finishRequested: Boolean? = null
)
