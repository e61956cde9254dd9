package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatDestinationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessageCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessageDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessagePostRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessageReactionRequest
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessagesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomStartParameter
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatSearchResponse

/**
 * Chatに関連するAPIクライアント
 */
interface ChatApi {
    /** 宛先一覧 */
    @GET("chat/destination")
    fun chatDestinationRequest(
        @Query("id_user") id_user: String
    ): Call<ChatDestinationResponse>

    /** ルーム開始 */
    @POST("chat/room/start")
    fun chatRoomStartRequest(@Body param: ChatRoomStartParameter): Call<ChatRoomMessagesResponse>

    /** メッセージ一覧取得 */
    @GET("chat/room/messages")
    fun chatRoomMessageRequest(
        @Query("id_user") id_user: String,
        @Query("id_room") id_room: String
    ): Call<ChatRoomMessagesResponse>

    /** 全ルームのメッセージチェック */
    @GET("chat/room/all/message/check")
    fun chatAllRoomMessageCheckRequest(
        @Query("id_user") id_user: String
    ): Call<ChatRoomMessageCheckResponse>

    /** 特定のルームのメッセージチェック */
    @GET("chat/room/message/check")
    fun chatRoomMessageCheckRequest(
        @Query("id_user") id_user: String,
        @Query("id_room") id_room: String
    ): Call<ChatRoomMessageCheckResponse>

    /**
     * @brief チャット
     */
    @GET("chat/rooms")
    fun getChatRooms(
        @Query("id_user") id_user: String,
        @Query("id_class") id_class: String,
    ): Observable<ChatRoomResponse>

    /**
     * @brief チャット検索
     */
    @GET("chat/search")
    fun getChatSearch(
        @Query("id_user") id_user: String,
        @Query("q") q: String,
    ): Observable<ChatSearchResponse>

    /**
     * @brief 指定チャット詳細（メッセージ一覧）
     */
    @GET("chat/room/messages")
    fun getChatRoomMessages(
        @Query("id_user") id_user: String,
        @Query("id_room") id_room: String,
        @Query("base_id_message") base_id_message: String? = null,
        @Query("search_id_message") search_id_message: String? = null,
        @Query("limit") limit: Int?,
    ): Observable<ChatRoomMessagesResponse>

    /**
     * @brief メッセージを送信
     */
    @POST("chat/room/message/post")
    fun postChatRoomMessagePost(
        @Body data: ChatRoomMessagePostRequestData
    ): Observable<ChatRoomMessagesResponse>

    /**
     * @brief チャットメッセージにリアクション
     */
    @POST("chat/room/message/reaction")
    fun postChatRoomMessageReaction(
        @Body data: ChatRoomMessageReactionRequest
    ): Observable<ChatRoomMessagesResponse>

    /**
     * @brief チャットメッセージの削除
     */
    @POST("chat/room/message/delete")
    fun postChatRoomMessageDelete(
        @Body data: ChatRoomMessageDeleteRequest
    ): Observable<ChatRoomMessagesResponse>

    /**
     * @brief 特定のチャットのメッセージチェック
     */
    @GET("chat/room/message/check")
    fun getChatRoomMessageCheck(
        @Query("id_user") id_user: String,
        @Query("id_room") id_room: String
    ): Observable<ChatRoomMessageCheckResponse>
}
