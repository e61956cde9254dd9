/*
 * Declares the free-talk operations as suspend functions, so they must be called from a coroutine.
 * Every member except markOnboardingFreeTalkDone returns a Result, so callers read success or
 * failure from the returned value. Loading a situation, creating a conversation and submitting its
 * result each come in two forms: one keyed by Int ids and an assigned-task form keyed by a String
 * task id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty

interface FreeTalkUseCase {
    suspend fun loadSituation(situationId: Int): Result<FreeTalkSituationResource>
    suspend fun loadAssignedTaskSituation(taskId: String): Result<FreeTalkSituationResource>
    suspend fun createConversation(situationId: Int, englishDifficulty: FreeTalkEnglishDifficulty): Result<CreateConversationResult>
    suspend fun createAssignedTaskConversation(taskId: String): Result<CreateAssignedTaskConversationResult>
    /**
     * finishRequested defaults to null, so callers may leave it out.
     */
    suspend fun generateAiReply(conversationId: Int, localReplyId: String, finishRequested: Boolean? = null): Result<AiLineResource>
    suspend fun generateHint(conversationId: Int): Result<GenerateHintResult>
    suspend fun generateFeedback(lineId: Int): Result<GenerateFeedbackResult>
    suspend fun translateLine(lineId: Int): Result<TranslateLineResult>
    suspend fun transcribe(request: TranscribeRequest): Result<TranscribeResult>
    /**
     * reaction is nullable, so a call may pass no reaction at all.
     */
    suspend fun sendReaction(lineId: Int, target: ReactionTarget, reaction: FreeTalkReaction?): Result<Unit>
    suspend fun sendBugReport(id: Int, target: BugReportTarget, content: String, email: String): Result<Unit>
    suspend fun sendConversationBugReport(id: Int, content: String, email: String): Result<Unit>
    suspend fun submitConversationResult(conversationId: Int): Result<ConversationScoringResult>
    /**
     * Takes both the task id and the conversation id.
     */
    suspend fun submitAssignedTaskConversationResult(taskId: String, conversationId: Int): Result<AssignedTaskConversationScoringResult>
    /**
     * Returns no Result, so callers get no success or failure value back.
     */
    suspend fun markOnboardingFreeTalkDone()
}
