/*
 * Declares the Retrofit calls behind AI correction: listing questions and original questions per
 * question type, listing categories, posting an original question, submitting answers, and
 * fetching answers, explanations and bug reports. Writing answers go up as a JSON body, while
 * reading and speaking answers go up as multipart audio. Every call returns a Retrofit Response,
 * so HTTP error statuses come back as a value to check with isSuccessful and errorBody rather than
 * as a thrown exception.
 */
package com.zalrarex.abceedanalytics.data.api

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionAnswersExplanationsRequest
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionBugReportsRequest
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionQuestionCategoriesRequest
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionWritingOriginalQuestionsAnswersRequest
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionAnswersExplanationsResponse
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionAnswersResponse
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionOriginalAnswersHistoryResponse
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionOriginalQuestionResponse
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionOriginalQuestionsAnswersResponse
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionOriginalQuestionsResponse
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionCategoriesResponse
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface GenerateQuestionApi {

    /**
     * The type string is URL-encoded into the path as is, and nothing here restricts which values
     * are allowed.
     */
    @GET("v1/ai_correction/{question_type}/questions")
    suspend fun getAiCorrectionQuestions(
        @Path("question_type") questionType: String,
    ): Response<AiCorrectionQuestionsResponse>

    @GET("v1/ai_correction/{question_type}/original_questions")
    suspend fun getAiCorrectionOriginalQuestions(
        @Path("question_type") questionType: String,
    ): Response<AiCorrectionOriginalQuestionsResponse>

    /**
     * Both ids are strings here, while the answers endpoint below takes the question id as an Int;
     * Retrofit formats either one with toString.
     */
    @GET("v1/ai_correction/{question_type}/original_questions/{question_id}")
    suspend fun getAiCorrectionOriginalQuestion(
        @Path("question_type") questionType: String,
        @Path("question_id") questionId: String,
    ): Response<AiCorrectionOriginalQuestionResponse>

    /**
     * Categories are fetched with a POST that carries an optional request body rather than with a
     * GET.
     */
    @POST("v1/ai_correction/question_categories")
    suspend fun postAiCorrectionQuestionCategories(
        @Body aiCorrectionQuestionCategoriesRequest: AiCorrectionQuestionCategoriesRequest? = null,
    ): Response<AiCorrectionQuestionCategoriesResponse>

    /**
     * Retrofit leaves out any part whose value is null, so optional fields such as title, image or
     * word limits are simply absent from the form. The Int parts go through the configured
     * converter rather than being plain-text RequestBody values. The image part has no name
     * because a MultipartBody.Part carries its own field name and file name in its headers.
     */
    @POST("v1/ai_correction/{question_type}/original_questions")
    @Multipart
    suspend fun postAiCorrectionOriginalQuestions(
        @Path("question_type") questionType: String,
        @Part("category_id") categoryId: RequestBody,
        @Part("content") content: RequestBody,
        @Part("title") title: RequestBody? = null,
        @Part imageFile: MultipartBody.Part? = null,
        @Part("image_url") imageUrl: RequestBody? = null,
        @Part("time_limit_seconds") timeLimitSeconds: Int? = null,
        @Part("min_word_count") minWordCount: Int? = null,
        @Part("max_word_count") maxWordCount: Int? = null,
    ): Response<AiCorrectionOriginalQuestionResponse>

    @GET("v1/ai_correction/{question_type}/original_questions/{question_id}/answers")
    suspend fun getAiCorrectionOriginalQuestionsAnswers(
        @Path("question_type") questionType: String,
        @Path("question_id") questionId: Int,
    ): Response<AiCorrectionOriginalAnswersHistoryResponse>

    /**
     * Writing answers are sent as a JSON body, unlike the reading and speaking posts below, which
     * upload audio.
     */
    @POST("v1/ai_correction/writing/original_questions/{question_id}/answers")
    suspend fun postAiCorrectionWritingOriginalQuestionsAnswers(
        @Path("question_id") questionId: String,
        @Body v1AiCorrectionWritingOriginalQuestionsQuestionIdAnswersPostRequest: AiCorrectionWritingOriginalQuestionsAnswersRequest? = null,
    ): Response<AiCorrectionOriginalQuestionsAnswersResponse>

    /**
     * The audio part is required and must carry its own field name; sample_rate and
     * transcription_session_id are sent only when non-null.
     */
    @POST("v1/ai_correction/reading/original_questions/{question_id}/answers")
    @Multipart
    suspend fun postAiCorrectionReadingOriginalQuestionsAnswers(
        @Path("question_id") questionId: String,
        @Part audioFile: MultipartBody.Part,
        @Part("sample_rate") sampleRate: RequestBody? = null,
        @Part("transcription_session_id") transcriptionSessionId: RequestBody? = null,
    ): Response<AiCorrectionOriginalQuestionsAnswersResponse>

    /**
     * Same form as the reading post; only the path differs.
     */
    @POST("v1/ai_correction/speaking/original_questions/{question_id}/answers")
    @Multipart
    suspend fun postAiCorrectionSpeakingOriginalQuestionsAnswers(
        @Path("question_id") questionId: String,
        @Part audioFile: MultipartBody.Part,
        @Part("sample_rate") sampleRate: RequestBody? = null,
        @Part("transcription_session_id") transcriptionSessionId: RequestBody? = null,
    ): Response<AiCorrectionOriginalQuestionsAnswersResponse>

    @GET("v1/ai_correction/answers/{answer_id}")
    suspend fun getAiCorrectionAnswers(
        @Path("answer_id") answerId: Int,
    ): Response<AiCorrectionAnswersResponse>

    @POST("v1/ai_correction/answers/{answer_id}/explanations")
    suspend fun postAiCorrectionAnswersExplanations(
        @Path("answer_id") answerId: Int,
        @Body aiCorrectionAnswersExplanations: AiCorrectionAnswersExplanationsRequest? = null,
    ): Response<AiCorrectionAnswersExplanationsResponse>

    /**
     * The Any body type binds the reply to no model class, so the HTTP status is what carries the
     * outcome.
     */
    @POST("v1/ai_correction/answers/{answer_id}/bug_reports")
    suspend fun postAiCorrectionBugReports(
        @Path("answer_id") answerId: Int,
        @Body aiCorrectionAnswersBugReportsRequest: AiCorrectionBugReportsRequest? = null,
    ): Response<Any>

    /**
     * Reports a problem against a single explanation rather than a whole answer, using the same
     * request type as the answer report above.
     */
    @POST("v1/ai_correction/explanations/{explanation_id}/bug_reports")
    suspend fun postAiCorrectionExplanationsBugReports(
        @Path("explanation_id") explanationId: Int,
        @Body aiCorrectionBugReportsRequest: AiCorrectionBugReportsRequest? = null,
    ): Response<Any>

}
