/*
 * Declares the suspend operations for standalone free talk: browsing situations and categories,
 * running and finishing a conversation, acting on single lines of it, managing user-made original
 * situations, and handling assigned tasks. Situations, conversations and lines are addressed by
 * Int ids, while assigned tasks use String ids. Every member is a suspend function, so it must be
 * called from a coroutine.
 */
package com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk

import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskCreateConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCategoriesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationDetailResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCreateConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkHintResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkLineFeedbackResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkLineRegisterResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationExampleResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkReplyResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkTranslationResponse
import com.zalrarex.abceedanalytics.exception.DomainException
import java.io.File

interface StandaloneFreeTalkRepository {
    @Throws(DomainException::class)
    suspend fun fetchSituations(filter: String): StandaloneFreeTalkSituationsResponse
    suspend fun fetchCategories(): StandaloneFreeTalkCategoriesResponse
    suspend fun fetchSituation(situationId: Int): StandaloneFreeTalkSituationResponse
    /**
     * It takes no id but returns the same response type as fetchSituation, so one code path can
     * handle both results.
     */
    suspend fun fetchOnboardingSituation(): StandaloneFreeTalkSituationResponse
    /**
     * englishDifficulty is nullable, so a conversation can be requested without choosing a
     * difficulty.
     */
    suspend fun createConversation(
        situationId: Int,
        englishDifficulty: FreeTalkEnglishDifficulty?
    ): StandaloneFreeTalkCreateConversationResponse

    /**
     * Unlike fetchSituation and createConversation, situationId is nullable here, so the list can
     * be requested without naming a situation.
     */
    suspend fun fetchConversations(situationId: Int?): StandaloneFreeTalkConversationsResponse
    suspend fun fetchConversationDetail(conversationId: Int): StandaloneFreeTalkConversationDetailResponse
    /**
     * finishRequested is a nullable Boolean, so callers can pass true, false or no value at all.
     */
    suspend fun generateReply(
        conversationId: Int,
        finishRequested: Boolean?
    ): StandaloneFreeTalkReplyResponse

    suspend fun generateHint(conversationId: Int): StandaloneFreeTalkHintResponse
    suspend fun submitConversationResult(conversationId: Int): StandaloneFreeTalkConversationResultResponse

    /**
     * This takes a required title and content with an optional email, the same shape as
     * reportLineFeedbackBug and reportLineBug.
     */
    suspend fun reportConversationBug(
        conversationId: Int,
        title: String,
        content: String,
        email: String?
    )

    /**
     * For original situations, createOriginalSituation returns the same response type as
     * fetchOriginalSituation, and the example lookup is keyed by characterId rather than by a
     * situation id.
     */
    suspend fun fetchOriginalSituations(): StandaloneFreeTalkOriginalSituationsResponse
    suspend fun fetchOriginalSituation(originalSituationId: Int): StandaloneFreeTalkOriginalSituationResponse
    suspend fun fetchOriginalSituationExample(characterId: Int): StandaloneFreeTalkOriginalSituationExampleResponse
    suspend fun createOriginalSituation(request: StandaloneFreeTalkOriginalSituationsRequest): StandaloneFreeTalkOriginalSituationResponse
    suspend fun deleteOriginalSituation(originalSituationId: Int)
    /**
     * The sampleRate is required here, unlike the nullable sample rates used by other audio
     * uploads, and it is sent together with the recorded File for one conversation.
     */
    suspend fun registerLine(
        conversationId: Int,
        audioFile: File,
        sampleRate: Int
    ): StandaloneFreeTalkLineRegisterResponse

    /**
     * Reactions are plain Strings, and the put and delete calls come in pairs, one pair for a line
     * and one pair for the feedback on that line.
     */
    suspend fun putLineReaction(lineId: Int, reaction: String)
    suspend fun deleteLineReaction(lineId: Int)
    suspend fun translateLine(lineId: Int): StandaloneFreeTalkTranslationResponse
    suspend fun generateLineFeedback(lineId: Int): StandaloneFreeTalkLineFeedbackResponse
    suspend fun putLineFeedbackReaction(lineId: Int, reaction: String)
    suspend fun deleteLineFeedbackReaction(lineId: Int)
    suspend fun reportLineFeedbackBug(lineId: Int, title: String, content: String, email: String?)

    /**
     * The assigned-task calls are keyed by a String taskId, and submitting a result needs both
     * that taskId and the Int conversationId.
     */
    suspend fun createAssignedTaskConversation(taskId: String): StandaloneFreeTalkAssignedTaskCreateConversationResponse
    suspend fun fetchAssignedTaskConversations(taskId: String): StandaloneFreeTalkAssignedTaskConversationsResponse
    suspend fun fetchAssignedTaskSituation(taskId: String): StandaloneFreeTalkAssignedTaskSituationResponse
    suspend fun submitAssignedTaskConversationResult(
        taskId: String,
        conversationId: Int
    ): StandaloneFreeTalkAssignedTaskConversationResultResponse

    /**
     * This has the same parameters as reportLineFeedbackBug, so callers must choose by whether the
     * report concerns the line itself or its feedback.
     */
    suspend fun reportLineBug(lineId: Int, title: String, content: String, email: String?)
}
