/*
 * Declares the chat data operations: checking messages across all rooms or in one room, listing
 * destinations, rooms and messages, searching, starting a room, and reacting to or deleting a
 * message. Every method takes the acting user's id, under either id_user or idUser.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatDestinationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessageCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessagesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatSearchResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.SimpleUser
import io.reactivex.rxjava3.core.Observable

/**
 * Callback methods report through BasicDataSource.Callback, while the Observable methods leave
 * scheduling and error handling to the subscriber.
 */
interface ChatDataSource {
    /**
     * Checks messages across every room of the user, while the next method narrows the check to
     * one room; both deliver a ChatRoomMessageCheckResponse.
     */
    fun checkAllChatRoomMessage(id_user:String, callback:BasicDataSource.Callback<ChatRoomMessageCheckResponse>)
    fun checkChatRoomMessage(id_user: String, id_room: String, callback: BasicDataSource.Callback<ChatRoomMessageCheckResponse>)
    /**
     * Reacting and deleting both return a ChatRoomMessagesResponse, the same type
     * findChatRoomMessages delivers.
     */
    fun createMessageReaction(
        idMessage: String,
        idRoom: String,
        reactionType: String,
        idUser: String
    ): Observable<ChatRoomMessagesResponse>
    fun deleteMessage(idUser: String, idRoom: String, idMessage: String): Observable<ChatRoomMessagesResponse>
    fun findChatDestinations(id_user: String, callback: BasicDataSource.Callback<ChatDestinationResponse>
    )
    fun findChatRoomMessages(
        id_user: String,
        id_room: String,
        callback: BasicDataSource.Callback<ChatRoomMessagesResponse>
    )
    fun readChatRoomList(idUser: String, idClass: String): Observable<ChatRoomResponse>
    fun readChatSearch(idUser: String, query: String): Observable<ChatSearchResponse>
    /**
     * Takes the room members as an array of SimpleUser and reports a ChatRoomMessagesResponse,
     * like findChatRoomMessages.
     */
    fun startChatRoom(
        id_user: String,
        room_user_list: Array<SimpleUser>,
        callback: BasicDataSource.Callback<ChatRoomMessagesResponse>
    )
}
