package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

// 음성 전사 요청 추적을 위한 도메인 모델.
data class TranscribeInflight(
    val localRecId: String,
    val requestVersion: Int,
    val wavPath: String,
    val conversationId: Int,
    val startedAtMs: Long
)
