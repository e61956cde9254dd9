/*
 * Chat data access that turns each chat operation into a ChatApi request, in two styles: some
 * methods enqueue a Retrofit Call and report through a BasicDataSource.Callback, while the rest
 * hand the API's RxJava Observable straight to the caller. Every callback method maps a successful
 * response with a body to onSuccess, and every other outcome, including transport failure and a
 * null response, to onError with UseCaseErrorType.UNKNOWN. The chat room list is the only data
 * kept locally. Each fetched list is written to the IApiCache as JSON, together with the user and
 * class it belongs to, and is read back when a later fetch fails. Message pages are requested in
 * sizes of MESSAGE_LIMIT.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.serialization.json.Json
import android.content.SharedPreferences
import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.network.ChatApi
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatDestinationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessageCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessageDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessagePostRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessageReactionRequest
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessagesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomStartParameter
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatSearchResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.SimpleUser
import com.zalrarex.abceedanalytics.domain.value.ChatMessageType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.extension.logWarn

class ChatRepository(
  private val ref: SharedPreferences,
  private val cacheRef: IApiCache,
  private val json: Json,
  private val chatApi: ChatApi
): ChatDataSource {

  companion object {
    /**
     * Holds the JSON of the latest chat room list fetched by readChatRoomList; it is read only
     * when the owner key matches the requested user and class.
     */
    private const val KEY_CHAT_ROOMS_API_CACHE = "KEY_CHAT_ROOMS_API_CACHE_20230328"
    /**
     * The user and class ids of the list stored under KEY_CHAT_ROOMS_API_CACHE.
     */
    private const val KEY_CHAT_ROOMS_API_CACHE_OWNER = "KEY_CHAT_ROOMS_API_CACHE_OWNER"
    /**
     * Page size sent as limit by readChatRoomMessages and readChatRoomMessageBackNumberList.
     */
    const val MESSAGE_LIMIT = 100
  }

  /**
   * Asks for the message check across all of the user's rooms; the result arrives asynchronously
   * on the callback, never as a return value.
   */
  override fun checkAllChatRoomMessage(
    id_user: String,
    callback: BasicDataSource.Callback<ChatRoomMessageCheckResponse>
  ) {

    chatApi.chatAllRoomMessageCheckRequest(
      id_user = id_user
    ).enqueue( object : Callback<ChatRoomMessageCheckResponse> {

      override fun onResponse(
        call: Call<ChatRoomMessageCheckResponse>,
        response: Response<ChatRoomMessageCheckResponse>?
      ) {

        val body = response?.body()

        // A null response, a non-2xx status, and a 2xx status with no body all take the error
        // branch.
        if (response?.isSuccessful() == true && body != null) {

          callback.onSuccess(body)
        }
        else {

          callback.onError(UseCaseErrorType.UNKNOWN)
        }
      }

      override fun onFailure(call: Call<ChatRoomMessageCheckResponse>, t: Throwable) {

        // The Throwable is dropped, so callers cannot tell a network failure from a bad response.
        callback.onError(UseCaseErrorType.UNKNOWN)
      }
    })
  }

  /**
   * Same flow as checkAllChatRoomMessage, narrowed to one room by id_room.
   */
  override fun checkChatRoomMessage(
    id_user: String,
    id_room: String,
    callback: BasicDataSource.Callback<ChatRoomMessageCheckResponse>
  ) {

    chatApi.chatRoomMessageCheckRequest(
      id_user = id_user,
      id_room = id_room,
    ).enqueue( object : Callback<ChatRoomMessageCheckResponse> {

      override fun onResponse(
        call: Call<ChatRoomMessageCheckResponse>,
        response: Response<ChatRoomMessageCheckResponse>?
      ) {

        val body = response?.body()

        if (response?.isSuccessful() == true && body != null) {

          callback.onSuccess(body)
        }
        else {

          callback.onError(UseCaseErrorType.UNKNOWN)
        }
      }

      override fun onFailure(call: Call<ChatRoomMessageCheckResponse>, t: Throwable) {

        callback.onError(UseCaseErrorType.UNKNOWN)
      }
    })
  }

  /**
   * Builds the post body from the arguments: the message type is sent as its rawValue, and the
   * file Uri is sent as its string form, or null when no file is given.
   */
  fun createChatRoomMessage(
    idUser: String,
    idRoom: String,
    message: String,
    messageType: ChatMessageType,
    fileUrl: Uri?
  ): Observable<ChatRoomMessagesResponse> {

    return chatApi
      .postChatRoomMessagePost(
        ChatRoomMessagePostRequestData(
          idUser = idUser,
          idRoom = idRoom,
          message = message,
          messageType = messageType.rawValue,
          fileUrl = fileUrl?.toString()
        )
      )
  }

  /**
   * reactionType is passed through unchanged, and idUser becomes reactionUserId in the request.
   */
  override fun createMessageReaction(
    idMessage: String,
    idRoom: String,
    reactionType: String,
    idUser: String
  ): Observable<ChatRoomMessagesResponse> {

    return chatApi
      .postChatRoomMessageReaction(
        ChatRoomMessageReactionRequest(
          idMessage = idMessage,
          idRoom = idRoom,
          reactionType = reactionType,
          reactionUserId = idUser
        )
      )
  }

  /**
   * Sends a request body naming the user, room and message, and returns the API's message list
   * Observable.
   */
  override fun deleteMessage(
    idUser: String,
    idRoom: String,
    idMessage: String
  ): Observable<ChatRoomMessagesResponse> {

    return chatApi
      .postChatRoomMessageDelete(
        ChatRoomMessageDeleteRequest(
          idUser = idUser,
          idRoom = idRoom,
          idMessage = idMessage
        )
      )
  }

  /**
   * Same callback flow as the other enqueue methods, fetching the chat destinations for one user.
   */
  override fun findChatDestinations(
    id_user: String,
    callback: BasicDataSource.Callback<ChatDestinationResponse>
  ) {

    chatApi.chatDestinationRequest(
      id_user = id_user
    ).enqueue( object : Callback<ChatDestinationResponse> {

      override fun onResponse(
        call: Call<ChatDestinationResponse>,
        response: Response<ChatDestinationResponse>?
      ) {

        val body = response?.body()

        if (response?.isSuccessful() == true && body != null) {

          callback.onSuccess(body)
        }
        else {

          callback.onError(UseCaseErrorType.UNKNOWN)
        }
      }

      override fun onFailure(call: Call<ChatDestinationResponse>, t: Throwable) {

        callback.onError(UseCaseErrorType.UNKNOWN)
      }
    })
  }

  /**
   * Fetches a room's messages through the callback flow with no limit argument, unlike
   * readChatRoomMessages.
   */
  override fun findChatRoomMessages(
    id_user: String,
    id_room: String,
    callback: BasicDataSource.Callback<ChatRoomMessagesResponse>
  ) {

    chatApi.chatRoomMessageRequest(
      id_user = id_user, id_room = id_room
    ).enqueue( object : Callback<ChatRoomMessagesResponse> {

      override fun onResponse(
        call: Call<ChatRoomMessagesResponse>,
        response: Response<ChatRoomMessagesResponse>?
      ) {

        val body = response?.body()

        if (response?.isSuccessful() == true && body != null) {
          callback.onSuccess(body)
        }
        else {
          callback.onError(UseCaseErrorType.UNKNOWN)
        }
      }

      override fun onFailure(call: Call<ChatRoomMessagesResponse>, t: Throwable) {

        callback.onError(UseCaseErrorType.UNKNOWN)
      }
    })
  }

  /**
   * Request errors are turned into a replay of the cached list when possible. A subscriber
   * therefore sees the fresh list, the cached list followed by completion, or the original error.
   */
  override fun readChatRoomList(
    idUser: String,
    idClass: String
  ): Observable<ChatRoomResponse> {

    // Every response is cached so it can be replayed when the request fails
    val single = chatApi
      .getChatRooms(idUser, idClass)
      .doOnNext {
        // A serialization or storage failure is only logged, so caching never interrupts delivery
        // of the fresh list.
        try {
          val response = json.encodeToString(
            ChatRoomResponse.serializer(),
            it
          )

          // The list and its owner are put on one editor and applied together, so the owner
          // describes the stored list; a later fetch for another user or class overwrites both.
          val editor = cacheRef.edit()
          editor.putString(KEY_CHAT_ROOMS_API_CACHE, response)
          // The owner value joins the ids with a newline: user u1 and class c9 give u1, a newline,
          // then c9.
          editor.putString(KEY_CHAT_ROOMS_API_CACHE_OWNER, "$idUser\n$idClass")
          editor.apply()
        }
        catch (e: Exception) {
          logWarn(e)
        }
      }

    // Any upstream error leads here; e is kept so it can be re-raised when no usable cache exists.
    return single.onErrorResumeNext { e ->

      ObservableSource<ChatRoomResponse> { observer ->
        try {
          // Only the last list stored for this same user and class is replayed.
          val cache = if (cacheRef.getString(KEY_CHAT_ROOMS_API_CACHE_OWNER, null) == "$idUser\n$idClass")
            cacheRef.getString(KEY_CHAT_ROOMS_API_CACHE, null) else null

          // A cache hit emits one decoded list and then completes.
          if (cache != null) {

            observer.onNext(
              json
                .decodeFromString(
                  ChatRoomResponse.serializer(),
                  cache
                )
            )
            observer.onComplete()
          }
          else {

            // When nothing is stored for this user and class, the original request error is passed
            // on.
            observer.onError(e)
          }
        }
        catch (e1: Exception) {

          // If the stored JSON cannot be decoded, the original request error e is reported, not
          // the decoding error e1.
          observer.onError(e)
        }
      }
    }
  }

  /**
   * Positions the page with base_id_message set to backNumberHeadingIdMassage, asking for
   * MESSAGE_LIMIT messages per request.
   */
  fun readChatRoomMessageBackNumberList(
    idUser: String,
    idRoom: String,
    backNumberHeadingIdMassage: String
  ): Observable<ChatRoomMessagesResponse> {

    return chatApi.getChatRoomMessages(
      id_user = idUser,
      id_room = idRoom,
      base_id_message = backNumberHeadingIdMassage,
      limit = MESSAGE_LIMIT
    )
  }

  /**
   * With no oldestIdMessage, search_id_message is sent as null.
   */
  fun readChatRoomMessages(
    idUser: String,
    idRoom: String,
    oldestIdMessage: String? = null
  ): Observable<ChatRoomMessagesResponse> {

    // Uses the same API call as the back-number read, but positions the page by search_id_message
    // instead of base_id_message.
    return chatApi.getChatRoomMessages(
      id_user = idUser,
      id_room = idRoom,
      search_id_message = oldestIdMessage,
      limit = MESSAGE_LIMIT
    )
  }

  /**
   * An empty query never reaches the API: it answers at once with a response whose four lists are
   * all empty. A query of only spaces is not empty and is sent.
   */
  override fun readChatSearch(
    idUser: String,
    query: String
  ): Observable<ChatSearchResponse> {

    return if (query.isEmpty()) {

      Observable.just(
        ChatSearchResponse(
          rooms = emptyList(),
          messages = emptyList(),
          filter_target_rooms = emptyList(),
          filter_target_users = emptyList()
        )
      )
    }
    else {

      chatApi.getChatSearch(
        q = query,
        id_user = idUser
      )
    }
  }

  /**
   * Observable form of checkChatRoomMessage, using getChatRoomMessageCheck instead of a callback.
   */
  fun readCheckChatRoomMessage(
    idUser: String,
    idRoom: String
  ): Observable<ChatRoomMessageCheckResponse> {

    return chatApi.getChatRoomMessageCheck(
      id_user = idUser,
      id_room = idRoom
    )
  }

  /**
   * room_user_list is sent as given inside ChatRoomStartParameter, and the created room's messages
   * come back on the callback. onFailure is declared first here, but the handling matches the
   * other callback methods.
   */
  override fun startChatRoom(
    id_user: String,
    room_user_list: Array<SimpleUser>,
    callback: BasicDataSource.Callback<ChatRoomMessagesResponse>
  ) {

    chatApi.chatRoomStartRequest(
      ChatRoomStartParameter(
        id_user = id_user,
        room_user_list = room_user_list
      )
    ).enqueue( object : Callback<ChatRoomMessagesResponse> {

      override fun onFailure(call: Call<ChatRoomMessagesResponse>, t: Throwable) {

        callback.onError(UseCaseErrorType.UNKNOWN)
      }

      override fun onResponse(
        call: Call<ChatRoomMessagesResponse>,
        response: Response<ChatRoomMessagesResponse>?
      ) {

        val body = response?.body()

        if (response?.isSuccessful() == true && body != null) {

          callback.onSuccess(body)
        }
        else {

          callback.onError(UseCaseErrorType.UNKNOWN)
        }
      }
    })
  }
}
