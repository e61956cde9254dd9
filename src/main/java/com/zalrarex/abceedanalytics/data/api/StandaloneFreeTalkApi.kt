/*
 * Declares the Retrofit endpoints for standalone free talk, and every method is a suspend call
 * whose relative path resolves against the Retrofit base URL. A call with a return type throws on
 * a non-2xx status instead of returning a value. Calls address situations (including user-made
 * original situations), conversations and lines by id. A conversation id goes into the path of
 * replies, hints, bug reports and results, and into a form part when a line is uploaded. A line id
 * then addresses translations, feedbacks, reactions and bug reports, while the tasks/{id_task}
 * variants reach the conversation flow through a string task id.
 */
package com.zalrarex.abceedanalytics.data.api

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskCreateConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkBugReportRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCategoriesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationDetailResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCreateConversationRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCreateConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkHintResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkLineFeedbackResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkLineRegisterResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationExampleRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationExampleResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkReactionRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkReplyRequest
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkReplyResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkTranslationResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Only annotations are declared here; Retrofit reads the HTTP method, path template and placement
 * of each parameter from them at runtime.
 */
interface StandaloneFreeTalkApi {

    /**
     * filter is a non-null String, so the query parameter is always sent; for example, "abc"
     * produces v1/standalone_free_talk/situations?filter=abc.
     */
    @GET("v1/standalone_free_talk/situations")
    suspend fun getStandaloneFreeTalkSituations(
        @Query("filter") filter: String
    )
            : StandaloneFreeTalkSituationsResponse

    /**
     * Returns the same response type as getStandaloneFreeTalkSituation, so callers can handle the
     * onboarding situation and an id-selected situation alike.
     */
    @GET("v1/standalone_free_talk/situations/onboarding")
    suspend fun getStandaloneFreeTalkOnboardingSituation()
            : StandaloneFreeTalkSituationResponse

    @GET("v1/standalone_free_talk/situations/{situation_id}")
    suspend fun getStandaloneFreeTalkSituation(@Path("situation_id") situationId: Int)
            : StandaloneFreeTalkSituationResponse

    @GET("v1/standalone_free_talk/categories")
    suspend fun getStandaloneFreeTalkCategories()
            : StandaloneFreeTalkCategoriesResponse

    @GET("v1/standalone_free_talk/original_situations/{original_situation_id}")
    suspend fun getStandaloneFreeTalkOriginalSituation(
        @Path("original_situation_id") originalSituationId: Int
    )
            : StandaloneFreeTalkOriginalSituationResponse

    @GET("v1/standalone_free_talk/original_situations")
    suspend fun getStandaloneFreeTalkOriginalSituations()
            : StandaloneFreeTalkOriginalSituationsResponse

    /**
     * situationId is nullable: when it is null, Retrofit omits the situation_id query parameter
     * entirely, and when it is 7, the request ends in ?situation_id=7.
     */
    @GET("v1/standalone_free_talk/conversations")
    suspend fun getStandaloneFreeTalkConversations(
        @Query("situation_id") situationId: Int?
    )
            : StandaloneFreeTalkConversationsResponse

    @GET("v1/standalone_free_talk/conversations/{conversation_id}")
    suspend fun getStandaloneFreeTalkConversation(
        @Path("conversation_id") conversationId: Int
    )
            : StandaloneFreeTalkConversationDetailResponse

    /**
     * idTask is a String path value that Retrofit percent-encodes, so a slash inside it is sent as
     * %2F rather than splitting the path into extra segments.
     */
    @GET("v1/tasks/{id_task}/standalone_free_talk/conversations")
    suspend fun getTasksStandaloneFreeTalkConversations(
        @Path("id_task") idTask: String
    )
            : StandaloneFreeTalkAssignedTaskConversationsResponse

    @GET("v1/tasks/{id_task}/standalone_free_talk/situation")
    suspend fun getTasksStandaloneFreeTalkSituation(
        @Path("id_task") idTask: String
    )
            : StandaloneFreeTalkAssignedTaskSituationResponse

    @POST("v1/standalone_free_talk/conversations")
    suspend fun postStandaloneFreeTalkConversations(
        @Body body: StandaloneFreeTalkCreateConversationRequest
    )
            : StandaloneFreeTalkCreateConversationResponse

    /**
     * Unlike postStandaloneFreeTalkConversations, this create call sends no body: the task id in
     * the path is the only input, and the response uses the task-specific type.
     */
    @POST("v1/tasks/{id_task}/standalone_free_talk/conversations")
    suspend fun postTasksStandaloneFreeTalkConversations(
        @Path("id_task") idTask: String
    )
            : StandaloneFreeTalkAssignedTaskCreateConversationResponse

    /**
     * The reply request goes in the JSON body and the conversation it belongs to goes in the path,
     * so both are needed for each reply.
     */
    @POST("v1/standalone_free_talk/conversations/{conversation_id}/replies")
    suspend fun postStandaloneFreeTalkConversationReplies(
        @Path("conversation_id") conversationId: Int,
        @Body request: StandaloneFreeTalkReplyRequest
    )
            : StandaloneFreeTalkReplyResponse

    /**
     * The POST carries no body, so the conversation id in the path is the only input the server
     * receives for a hint.
     */
    @POST("v1/standalone_free_talk/conversations/{conversation_id}/hints")
    suspend fun postStandaloneFreeTalkConversationHints(
        @Path("conversation_id") conversationId: Int,
        // body never specified
    )
            : StandaloneFreeTalkHintResponse

    /**
     * No return type is declared, so the suspend function returns Unit and any response body is
     * discarded; success shows only as returning without an exception. The same holds for every
     * other method here without a return type.
     */
    @POST("v1/standalone_free_talk/conversations/{conversation_id}/bug_reports")
    suspend fun postStandaloneFreeTalkConversationBugReports(
        @Path("conversation_id") conversationId: Int,
        @Body request: StandaloneFreeTalkBugReportRequest
    )

    /**
     * The task-scoped variant below needs both the task id and this conversation id in its path.
     */
    @POST("v1/standalone_free_talk/conversations/{conversation_id}/results")
    suspend fun postStandaloneFreeTalkConversationResults(
        @Path("conversation_id") conversationId: Int
        // body never specified
    )
            : StandaloneFreeTalkConversationResultResponse

    @POST("v1/tasks/{id_task}/standalone_free_talk/conversations/{conversation_id}/results")
    suspend fun postTasksStandaloneFreeTalkConversationResults(
        @Path("id_task") taskId: String,
        @Path("conversation_id") conversationId: Int
        // body never specified
    )
            : StandaloneFreeTalkAssignedTaskConversationResultResponse

    /**
     * Sent as multipart/form-data with three parts. conversation_id and sample_rate are named
     * parts whose RequestBody the caller builds from the numbers, so conversation 12 becomes a
     * text part holding 12. audio is a MultipartBody.Part that must carry its own form name and
     * filename, because the annotation gives it none.
     */
    @Multipart
    @POST("v1/standalone_free_talk/lines")
    suspend fun postStandaloneFreeTalkLines(
        @Part("conversation_id") conversationId: RequestBody,
        @Part audio: MultipartBody.Part,
        @Part("sample_rate") sampleRate: RequestBody
    )
            : StandaloneFreeTalkLineRegisterResponse

    /**
     * Like the feedback call below, this takes only the line id and no body.
     */
    @POST("v1/standalone_free_talk/lines/{line_id}/translations")
    suspend fun postStandaloneFreeTalkLineTranslations(
        @Path("line_id") lineId: Int
        // body never specified
    )
            : StandaloneFreeTalkTranslationResponse

    @POST("v1/standalone_free_talk/lines/{line_id}/feedbacks")
    suspend fun postStandaloneFreeTalkLineFeedbacks(
        @Path("line_id") lineId: Int
        // body never specified
    )
            : StandaloneFreeTalkLineFeedbackResponse

    /**
     * Each line has two reaction targets: this path, under feedbacks/, and the line's own reaction
     * path below. Both PUTs take the same StandaloneFreeTalkReactionRequest, and each has a
     * matching DELETE on the same path.
     */
    @PUT("v1/standalone_free_talk/lines/{line_id}/feedbacks/reaction")
    suspend fun putStandaloneFreeTalkLineFeedbackReaction(
        @Path("line_id") lineId: Int,
        @Body request: StandaloneFreeTalkReactionRequest
    )

    @PUT("v1/standalone_free_talk/lines/{line_id}/reaction")
    suspend fun putStandaloneFreeTalkLineReaction(
        @Path("line_id") lineId: Int,
        @Body request: StandaloneFreeTalkReactionRequest
    )

    /**
     * Sends no body and clears what the PUT on the identical path set.
     */
    @DELETE("v1/standalone_free_talk/lines/{line_id}/reaction")
    suspend fun deleteStandaloneFreeTalkLineReaction(
        @Path("line_id") lineId: Int
        // body never specified
    )

    @DELETE("v1/standalone_free_talk/lines/{line_id}/feedbacks/reaction")
    suspend fun deleteStandaloneFreeTalkLineFeedbackReaction(
        @Path("line_id") lineId: Int
        // body never specified
    )

    /**
     * Reuses StandaloneFreeTalkBugReportRequest, the same body type as the conversation-level bug
     * report; the target is chosen only by the path.
     */
    @POST("v1/standalone_free_talk/lines/{line_id}/bug_reports")
    suspend fun postStandaloneFreeTalkLineBugReports(
        @Path("line_id") lineId: Int,
        @Body request: StandaloneFreeTalkBugReportRequest
    )

    /**
     * Targets the feedbacks sub-resource of the line rather than the line itself, and otherwise is
     * identical to the call above.
     */
    @POST("v1/standalone_free_talk/lines/{line_id}/feedbacks/bug_reports")
    suspend fun postStandaloneFreeTalkLineFeedbackBugReports(
        @Path("line_id") lineId: Int,
        @Body request: StandaloneFreeTalkBugReportRequest
    )

    /**
     * Posts to the example subpath, which is separate from creating an original situation with
     * postStandaloneFreeTalkOriginalSituations; the two calls take different request types.
     */
    @POST("v1/standalone_free_talk/original_situations/example")
    suspend fun postStandaloneFreeTalkOriginalSituationsExample(
        @Body request: StandaloneFreeTalkOriginalSituationExampleRequest
    ): StandaloneFreeTalkOriginalSituationExampleResponse

    /**
     * Returns the single-item response type, the same one getStandaloneFreeTalkOriginalSituation
     * returns, not the list type StandaloneFreeTalkOriginalSituationsResponse.
     */
    @POST("v1/standalone_free_talk/original_situations")
    suspend fun postStandaloneFreeTalkOriginalSituations(
        @Body request: StandaloneFreeTalkOriginalSituationsRequest
    ): StandaloneFreeTalkOriginalSituationResponse

    @DELETE("v1/standalone_free_talk/original_situations/{original_situation_id}")
    suspend fun deleteStandaloneFreeTalkOriginalSituation(
        @Path("original_situation_id") originalSituationId: Int
        // 戻り値なし
    )
}
