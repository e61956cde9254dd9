/*
 * Holds one chat room's state as observable RxProperty fields that collaborators write through the
 * commit methods. Most commits overwrite a single property. commitPartOfMessageList merges fetched
 * pages into the loaded messages, and replaceMessageList overwrites them without merging.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessage
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatSupportInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ReactionType
import com.zalrarex.abceedanalytics.utils.RxProperty

class ChatRoomStore {
    val idRoom: RxProperty<String?> = RxProperty()
    val nameRoom: RxProperty<String?> = RxProperty()
    val chatSupportInfo: RxProperty<ChatSupportInfo> = RxProperty()
    val chatPostEnabled: RxProperty<Boolean?> = RxProperty()
    val error: RxProperty<Exception?> = RxProperty()
    val messageList: RxProperty<List<ChatRoomMessage>?> = RxProperty()
    val reactionTypeList: RxProperty<List<ReactionType>?> = RxProperty()

    fun commitIdRoom(idRoom: String) {
        this.idRoom.value = idRoom
    }

    fun commitNameRoom(nameRoom: String) {
        this.nameRoom.value = nameRoom
    }

    fun commitChatSupportInfo(chatSupportInfo: ChatSupportInfo) {
        chatSupportInfo.question_remaining_count?.let {}
        this.chatSupportInfo.value = chatSupportInfo
    }

    fun commitChatPostEnabled(enabled: Boolean) {
        this.chatPostEnabled.value = enabled
    }

    fun commitFailure(exception: Exception) {
        this.error.value = exception
    }

    /**
     * Serialised because it reads, merges and writes messageList, so overlapping calls could
     * otherwise drop a page.
     */
    @Synchronized
    fun commitPartOfMessageList(list: List<ChatRoomMessage>) {
        // Null before any list is loaded, in which case the incoming list is used whole, including
        // messages without id_message.
        val currentList = messageList.value?.toMutableList()
        // Messages without id_message are left out of the map, so they are not merged into an
        // existing list.
        val valuesMap =
            list.mapNotNull { message -> message.id_message?.let { id -> id to message } }
                .toMap()
                .toMutableMap()
        // Replace already loaded messages with their updated versions, then append the new ones
        currentList?.forEachIndexed { index, elem ->
            valuesMap.remove(elem.id_message)?.let { new ->
                currentList[index] = new
            }
        }
        // Example: loaded [m1, m2] plus incoming [m2', m3] gives [m1, m2', m3], then sorted by
        // create_at.
        currentList?.addAll(valuesMap.values)
        val result = currentList ?: list
        messageList.value = result.sortedBy { it.create_at }
    }

    /**
     * Sets the list as given, with no merge and no sort.
     */
    fun replaceMessageList(list: List<ChatRoomMessage>) {
        messageList.value = list
    }

    fun commitReactionTypeList(list: List<ReactionType>) {
        reactionTypeList.value = list
    }
}
