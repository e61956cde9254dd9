package com.zalrarex.abceedanalytics.data.repository.generateQuestion

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import java.io.File

/**
 * The cache methods are not suspend functions, unlike the network and settings calls, so they can
 * run from non-coroutine code. Cached collections are keyed by the pair questionType and
 * collectionName.
 */
interface GenerateQuestionRepository {

    // MARK: - Cache Methods

    /**
     * Get cached questions collection for a specific question type and collection name
     * @param questionType The type of questions
     * @param collectionName The name of the collection
     * @return AiCorrectionQuestionsCollection if exists, null otherwise
     */
    fun getCachedCollection(
        questionType: String,
        collectionName: String,
    ): AiCorrectionQuestionsCollection?

    /**
     * Clear all cached collections for a specific question type
     * @param questionType The type of questions
     */
    fun clearAllCachedCollections(questionType: String)

    /**
     * Clear cached collection for a specific collection name
     * @param questionType The type of questions
     * @param collectionName The name of the collection
     */
    fun clearCachedCollection(
        questionType: String,
        collectionName: String,
    )

    // MARK: - Ai Correction

    suspend fun fetchAiCorrectionQuestions(questionType: String): Result<Any>

    /**
     * Every network call returns Result<Any>, so callers must cast the success value to the
     * response type they expect.
     */
    suspend fun fetchAiCorrectionOriginalQuestions(questionType: String): Result<Any>

    suspend fun fetchAiCorrectionOriginalQuestion(
        questionType: String,
        questionId: Int,
    ): Result<Any>

    suspend fun fetchAiCorrectionAnswer(answerId: Int): Result<Any>

    suspend fun fetchAiCorrectionAnswerHistory(
        questionType: String,
        questionId: Int,
    ): Result<Any>

    /**
     * rewriteAnswerId is nullable, so a first answer and a rewrite of an earlier answer go through
     * the same call.
     */
    suspend fun postAiCorrectionWritingAnswer(
        questionId: Int,
        answer: String?,
        rewriteTargetAnswerId: Int?,
    ): Result<Any>

    /**
     * The speaking and reading posts take identical arguments. sampleRate may be null, and
     * transcriptionSessionId links the uploaded file to its transcription session.
     */
    suspend fun postAiCorrectionSpeakingAnswer(
        questionId: Int,
        audioPartFile: File,
        transcriptSessionId: String?,
        sampleRate: Int?,
    ): Result<Any>

    suspend fun postAiCorrectionReadingAnswer(
        questionId: Int,
        audioPartFile: File,
        transcriptSessionId: String?,
        sampleRate: Int?,
    ): Result<Any>

    suspend fun postAiCorrectionAnswersExplanations(
        answerId: Int,
        text: String?,
    ): Result<Any>

    /**
     * content may be null and email defaults to null, so a report can be sent with neither.
     */
    suspend fun postAiCorrectionBugReports(
        answerId: Int,
        content: String?,
        email: String? = null,
    ): Result<Any>

    suspend fun postAiCorrectionExplanationsBugReports(
        explanationId: Int,
        content: String?,
        email: String? = null,
    ): Result<Any>

    /**
     * The time limit and both word-count bounds are optional. The image is passed as a Uri rather
     * than as a File.
     */
    suspend fun postAiCorrectionOriginalQuestions(
        questionTypeKey: String,
        questionCategoryId: String?,
        content: String?,
        title: String?,
        imageUri: Uri?,
        timeLimitSeconds: Int?,
        minWordCount: Int?,
        maxWordCount: Int?,
    ): Result<Any>

    suspend fun postAiCorrectionQuestionCategories(content: String?): Result<Any>

    // MARK: - User Settings

    suspend fun getWpmSpeed(): Int

    /**
     * Words per minute, stored as a user setting and read back through getWpmSpeed.
     */
    suspend fun setWpmSpeed(wpm: Int)

    suspend fun getShowCorrections(): Boolean

    suspend fun setShowCorrections(show: Boolean)

    /**
     * Null is a possible result, so callers need a fallback mode name.
     */
    suspend fun getLearningModeName(): String?

    suspend fun setLearningModeName(name: String)
}
