/*
 * Declares the Retrofit endpoints for talk cafe conversations, whose content comes from three
 * sources: movies keyed by idBook, drama episodes keyed by idTest and news keyed by uniqueKey. A
 * conversation is created from a request body. Its numeric id then goes into the path of replies,
 * bug reports and results, and into the conversation_id form part of an uploaded audio line. Lines
 * are then addressed by numeric id for translations, feedbacks, reactions and bug reports. Each
 * method is a suspend call that throws on a non-2xx status, and calls with no declared return type
 * return Unit.
 */
package com.zalrarex.abceedanalytics.data.api

import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeBugReportRequest
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeCreateConversationRequest
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeCreateConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeDramaEpisodesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineFeedbackResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineReactionRequest
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineRegisterResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeMoviesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeReplyRequest
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeReplyResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeTranslationResponse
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

interface TalkCafeApi {

    /**
     * idBook is a String path value that Retrofit percent-encodes, so reserved characters in it
     * cannot change the route.
     */
    @GET("v1/talk_cafe/movies/{id_book}")
    suspend fun getMovies(@Path("id_book") idBook: String): TalkCafeMoviesResponse

    @GET("v1/talk_cafe/drama_episodes/{id_test}")
    suspend fun getDramaEpisodes(@Path("id_test") idTest: String): TalkCafeDramaEpisodesResponse

    /**
     * News is parsed into TalkCafeMoviesResponse, the same type getMovies returns, so movies and
     * news share one client-side model.
     */
    @GET("v1/talk_cafe/news/{unique_key}")
    suspend fun getNews(@Path("unique_key") uniqueKey: String): TalkCafeMoviesResponse

    /**
     * Drama conversations are looked up by dramaKey, which is a different path value from the
     * idTest used to fetch drama episodes.
     */
    @GET("v1/talk_cafe/drama/{drama_key}/conversations")
    suspend fun getDramaConversations(
        @Path("drama_key") dramaKey: String
    ): TalkCafeConversationsResponse

    @GET("v1/talk_cafe/movies/{id_book}/conversations")
    suspend fun getMoviesConversations(
        @Path("id_book") idBook: String
    ): TalkCafeConversationsResponse

    @GET("v1/talk_cafe/news/{unique_key}/conversations")
    suspend fun getNewsConversations(
        @Path("unique_key") uniqueKey: String
    ): TalkCafeConversationsResponse

    /**
     * Despite the plural name, this fetches one conversation by its Int id and returns a single
     * TalkCafeConversationResponse.
     */
    @GET("v1/talk_cafe/conversations/{conversation_id}")
    suspend fun getConversations(@Path("conversation_id") conversationId: Int): TalkCafeConversationResponse

    @POST("v1/talk_cafe/conversations")
    suspend fun postConversations(@Body request: TalkCafeCreateConversationRequest): TalkCafeCreateConversationResponse

    @POST("v1/talk_cafe/conversations/{conversation_id}/replies")
    suspend fun postConversationsReplies(@Path("conversation_id") conversationId: Int, @Body request: TalkCafeReplyRequest): TalkCafeReplyResponse

    @POST("v1/talk_cafe/conversations/{conversation_id}/bug_reports")
    suspend fun postConversationsBugReports(@Path("conversation_id") conversationId: Int, @Body request: TalkCafeBugReportRequest)

    /**
     * Sends no body; only the conversation id in the path selects the result.
     */
    @POST("v1/talk_cafe/conversations/{conversation_id}/results")
    suspend fun postConversationsResults(@Path("conversation_id") conversationId: Int): TalkCafeConversationResultResponse

    /**
     * Multipart upload: conversation_id and sample_rate are named parts the caller wraps as
     * RequestBody, so conversation 12 becomes a text part holding 12. audioFile must carry its own
     * form name and filename, because the annotation gives it none.
     */
    @Multipart
    @POST("v1/talk_cafe/lines")
    suspend fun postLines(
        @Part("conversation_id") conversationId: RequestBody,
        @Part audioFile: MultipartBody.Part,
        @Part("sample_rate") sampleRate: RequestBody
    ): TalkCafeLineRegisterResponse

    @POST("v1/talk_cafe/lines/{line_id}/bug_reports")
    suspend fun postLinesBugReports(@Path("line_id") lineId: Int, @Body request: TalkCafeBugReportRequest)

    @POST("v1/talk_cafe/lines/{line_id}/translations")
    suspend fun postLinesTranslations(@Path("line_id") lineId: Int): TalkCafeTranslationResponse

    @POST("v1/talk_cafe/lines/{line_id}/feedbacks")
    suspend fun postLinesFeedbacks(@Path("line_id") lineId: Int): TalkCafeLineFeedbackResponse

    /**
     * Two reaction targets per line: this path under feedbacks/ and the line's own reaction path
     * below. Both PUTs take TalkCafeLineReactionRequest, and each has a DELETE on the identical
     * path.
     */
    @PUT("v1/talk_cafe/lines/{line_id}/feedbacks/reaction")
    suspend fun putLinesFeedbacksReaction(@Path("line_id") lineId: Int, @Body request: TalkCafeLineReactionRequest)

    @PUT("v1/talk_cafe/lines/{line_id}/reaction")
    suspend fun putLinesReaction(@Path("line_id") lineId: Int, @Body request: TalkCafeLineReactionRequest)

    @DELETE("v1/talk_cafe/lines/{line_id}/reaction")
    suspend fun deleteLinesReaction(@Path("line_id") lineId: Int)

    @DELETE("v1/talk_cafe/lines/{line_id}/feedbacks/reaction")
    suspend fun deleteLinesFeedbacksReaction(@Path("line_id") lineId: Int)

    /**
     * Reuses TalkCafeBugReportRequest, the same body type as the conversation-level and line-level
     * reports; only the path picks the target.
     */
    @POST("v1/talk_cafe/lines/{line_id}/feedbacks/bug_reports")
    suspend fun postLinesFeedbacksBugReports(@Path("line_id") lineId: Int, @Body request: TalkCafeBugReportRequest)
}
