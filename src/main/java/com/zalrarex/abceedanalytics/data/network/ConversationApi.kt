/*
 * Declares the Retrofit endpoints for speaking practice: onboarding and the level check, user
 * settings, themes and scenarios, trainings and their results, transcription, pronunciation and
 * composite grading, voice creation, bug reports and free-talk utterances. Every method returns an
 * RxJava Observable, so a request is sent only once a caller subscribes, and a failed request
 * reaches the subscriber as an error. No path begins with a slash, so each one is resolved against
 * the path of the base URL rather than the host root. The task-scoped calls under
 * v1/tasks/{id_task} mirror the plain training and scenario calls and reuse their response types,
 * so one parsing path can serve both.
 */
package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompositeEvaluationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompositionGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCreateVoiceRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCreateVoiceResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationFeedbackReportRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationFreeTalkUtteranceRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationFreeTalkUtteranceResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelCheckRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestQuestionsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationOnboardingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceEvaluationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceTranscriptionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenariosFilterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSettingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSettingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSettingScenarioRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationThemeListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResultRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTranscriptionsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserRequest
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResponse

/**
 * スピーキングに関連するAPIクライアント
 */
interface ConversationApi {
    /**
     * Posts the user's level-check answers, and the reply is parsed as the test result; the
     * questions themselves come from getConversationLevelCheck.
     */
    @POST("v1/conversation/level_check/results")
    fun postConversationLevelCheck(
        @Body body: ConversationLevelCheckRequest
    ): Observable<ConversationLevelTestResultResponse>

    @GET("v1/conversation/onboarding")
    fun getConversationOnboarding(): Observable<ConversationOnboardingResponse>

    /**
     * Sends onboarding choices for the user, but the reply is parsed as ConversationUserResponse,
     * not as the onboarding type fetched just above.
     */
    @POST("v1/conversation/onboarding/user")
    fun postConversationUser(
        @Body body: ConversationUserRequest
    ): Observable<ConversationUserResponse>

    /**
     * Fetches the level-check question set, whose answers go back through
     * postConversationLevelCheck.
     */
    @GET("v1/conversation/level_check")
    fun getConversationLevelCheck(): Observable<ConversationLevelTestQuestionsResponse>

    /**
     * Shares its path with postConversationSettings, and only the HTTP method differs; both parse
     * into ConversationSettingResponse, so either reply can be applied the same way.
     */
    @GET("v1/conversation/settings")
    fun getConversationSettings(): Observable<ConversationSettingResponse>

    @POST("v1/conversation/settings")
    fun postConversationSettings(
        @Body body: ConversationSettingRequest
    ): Observable<ConversationSettingResponse>

    @GET("v1/conversation/themes")
    fun getConversationThemes(): Observable<ConversationThemeListResponse>

    /**
     * scenarioId fills {scenario_id} as its decimal string; for example, 12 requests
     * v1/conversation/scenarios/12.
     */
    @GET("v1/conversation/scenarios/{scenario_id}")
    fun getConversationScenario(
        @Path("scenario_id") scenarioId: Int
    ): Observable<ConversationScenarioResponse>

    /**
     * Posts to a sub-path of settings, yet the reply is parsed as the full
     * ConversationSettingResponse, the same type the two settings calls return.
     */
    @POST("v1/conversation/settings/scenario")
    fun postConversationSettingScenario(
        @Body body: ConversationSettingScenarioRequest
    ): Observable<ConversationSettingResponse>

    /**
     * The reply stays a raw ResponseBody, so no converter parses it. With the RxJava adapter, only
     * a non-2xx status makes the Observable fail.
     */
    @POST("v1/conversation/bug_reports")
    fun postConversationBugReports(
        @Body body: ConversationFeedbackReportRequest
    ): Observable<ResponseBody>

    /**
     * Retrofit leaves out any query parameter whose value is null. With filter null and the
     * default purposeId, the request is plain v1/conversation/scenarios, while purposeId 3 adds
     * purpose_id=3.
     */
    @GET("v1/conversation/scenarios")
    fun getConversationScenariosWithFilter(
        @Query("filter") filter: String?,
        @Query("purpose_id") purposeId: Int? = null
    ): Observable<ConversationScenariosFilterResponse>

    /**
     * trainingId fills {training_id}; results for this training are posted through
     * postConversationTrainingResults with the same id.
     */
    @GET("v1/conversation/trainings/{training_id}")
    fun getConversationTraining(
        @Path("training_id") trainingId: Int
    ): Observable<ConversationTrainingResponse>

    /**
     * The training id travels in the path and the result data in the body; the reply type is
     * shared with postConversationTaskTrainingResult.
     */
    @POST("v1/conversation/trainings/{training_id}/results")
    fun postConversationTrainingResults(
        @Path("training_id") trainingId: Int,
        @Body body: ConversationTrainingResultRequest
    ): Observable<ConversationTrainingResultResponse>

    /**
     * The reply is parsed as the pronunciation transcription type, the same family as the grading
     * call below.
     */
    @POST("v1/conversation/transcriptions")
    fun postConversationTranscriptions(
        @Body body: ConversationTranscriptionsRequest
    ): Observable<ConversationPronounceTranscriptionResponse>

    /**
     * Pronunciation grading is sent to the audio sub-path, and its reply is a pronounce
     * evaluation, not a composite one.
     */
    @POST("v1/conversation/pronounce_evaluations/audio")
    fun postConversationPronounceGrading(
        @Body body: ConversationPronounceGradingRequest
    ): Observable<ConversationPronounceEvaluationResponse>

    @POST("v1/conversation/voices")
    fun postCreateVoice(
        @Body body: ConversationCreateVoiceRequest
    ): Observable<ConversationCreateVoiceResponse>

    @POST("v1/conversation/composite_evaluations")
    fun postConversationCompositionGrading(
        @Body body: ConversationCompositionGradingRequest
    ): Observable<ConversationCompositeEvaluationResponse>

    /**
     * The task-scoped form of getConversationTraining needs both path segments. taskId is a
     * String, which Retrofit inserts URL-encoded by default, while trainingId is an Int.
     */
    @GET("v1/tasks/{id_task}/conversation/trainings/{training_id}")
    fun getTaskConversationTraining(
        @Path("id_task") taskId: String,
        @Path("training_id") trainingId: Int
    ): Observable<ConversationTrainingResponse>

    /**
     * Unlike getConversationScenario, this call takes no scenario id; the task id alone selects
     * the scenario.
     */
    @GET("v1/tasks/{id_task}/conversation/scenario")
    fun getTaskConversationScenario(
        @Path("id_task") taskId: String
    ): Observable<ConversationScenarioResponse>

    /**
     * The task-scoped counterpart of postConversationTrainingResults, using the same request body
     * and reply types.
     */
    @POST("v1/tasks/{id_task}/conversation/trainings/{training_id}/results")
    fun postConversationTaskTrainingResult(
        @Path("id_task") taskId: String,
        @Path("training_id") trainingId: Int,
        @Body body: ConversationTrainingResultRequest
    ): Observable<ConversationTrainingResultResponse>

    /**
     * Each utterance is posted under its session; sessionId is a String, while the training and
     * scenario ids are Int.
     */
    @POST("v1/conversation/free_talk_sessions/{session_id}/utterances")
    fun postConversationFreeTalkUtterances(
        @Path("session_id") sessionId: String,
        @Body body: ConversationFreeTalkUtteranceRequest
    ): Observable<ConversationFreeTalkUtteranceResponse>
}
