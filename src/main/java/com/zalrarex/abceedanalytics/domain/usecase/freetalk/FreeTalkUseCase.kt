package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty

/**
 * Every member suspends, so callers must run in a coroutine; most outcomes come back as Result
 * values.
 */
interface FreeTalkUseCase {
    suspend fun loadSituation(situationId: Int): Result<FreeTalkSituation>
    suspend fun loadAssignedTaskSituation(taskId: String): Result<FreeTalkSituation>
    suspend fun createConversation(situationId: Int, englishDifficulty: FreeTalkEnglishDifficulty): Result<FreeTalkConversation>
    suspend fun createAssignedTaskConversation(taskId: String): Result<FreeTalkConversation>
    /**
     * finishRequested defaults to null, so omitting it passes neither true nor false.
     */
    suspend fun generateAiReply(conversationId: Int, localReplyId: String, finishRequested: Boolean? = null): Result<FreeTalkConversation>
    suspend fun generateHint(conversationId: Int): Result<FreeTalkHint>
    suspend fun generateFeedback(lineId: Int): Result<FreeTalkFeedback>
    suspend fun translateLine(lineId: Int): Result<FreeTalkTranslation>
    suspend fun transcribe(request: TranscribeRequest): Result<FreeTalkTranscription>
    suspend fun sendReaction(lineId: Int, target: ReactionTarget, reaction: FreeTalkReaction): Result<Unit>
    suspend fun sendBugReport(lineId: Int, target: BugReportTarget, content: String, email: String): Result<Unit>
    suspend fun sendConversationBugReport(conversationId: Int, content: String, email: String): Result<Unit>
    suspend fun submitConversationResult(conversationId: Int): Result<Unit>
    suspend fun submitAssignedTaskConversationResult(taskId: String, conversationId: Int): Result<Unit>
    /**
     * Unlike the other members, this returns no Result, so callers get no success or failure
     * value.
     */
    suspend fun markOnboardingFreeTalkDone()
}
