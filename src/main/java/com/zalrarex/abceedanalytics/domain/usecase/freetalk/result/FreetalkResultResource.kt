package com.zalrarex.abceedanalytics.domain.usecase.freetalk.result

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ConversationFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkTask

/**
 * 한 회차의 전체 conversation (AI+사용자 lines).
 *
 * @param conversationId 회차 ID.
 * @param situation 대화 상황.
 * @param overallEvaluation 전체 평가.
 * @param tasks 태스크 목록.
 * @param lines [FreetalkResultLine.AiLine] / [FreetalkResultLine.UserLine] 목록.
 */
data class FreetalkResultResource(
    val conversationId: Int,
    val situation: Situation,
    val overallEvaluation: ConversationFeedback,
    val tasks: List<FreeTalkTask>,
    val lines: List<FreetalkResultLine>,
)
