/*
 * Holds the chat room state that screens observe, filled through post methods that use postValue
 * so callers may run off the main thread. The full messageList drives four lazily created
 * MediatorLiveData streams. Each keeps its own snapshot of the previous list, starting empty at
 * first access. On each new list, each stream emits its part of the difference, matched by
 * id_message: appended, older, changed or removed messages.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessage
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatSupportInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ReactionType

class ChatRoomViewModel : ViewModel() {
    val error: MutableLiveData<Exception> by lazy { MutableLiveData<Exception>() }
    val reactionTypeList: MutableLiveData<List<ReactionType>> by lazy { MutableLiveData<List<ReactionType>>() }
    val messageList: MutableLiveData<List<ChatRoomMessage>> by lazy { MutableLiveData<List<ChatRoomMessage>>() }

    /**
     * Keeps messages whose id_message is new and, once the snapshot is non-empty, whose create_at
     * is after the snapshot's last item. If that last item lacks create_at, nothing passes.
     * Against an empty snapshot every message passes, so the whole list is emitted. Example:
     * previous [a@10, b@20] and new [a, b, c@30, d@5] emit [c].
     */
    val appendedMessageList: LiveData<List<ChatRoomMessage>> by lazy {
        MediatorLiveData<List<ChatRoomMessage>>().also { liveData ->
            var previousList = emptyList<ChatRoomMessage>()
            liveData.addSource(messageList) { updatedList ->
                val appendedList = updatedList
                    .filter { updated ->
                        previousList.firstOrNull { it.id_message == updated.id_message } == null
                                && if (previousList.isNotEmpty()) previousList.last()
                            .let { it.create_at?.before(updated.create_at) ?: false } else true
                    }
                    .toList()
                // Empty results are not posted, but the snapshot still advances.
                if (appendedList.isNotEmpty()) liveData.postValue(appendedList)
                previousList = updatedList
            }
        }
    }

    /**
     * Keeps new ids dated before the snapshot's last item. The first list emits nothing, since
     * there is no reference item yet. Example: previous [b@20, c@30] and new [a@10, b, c] emit
     * [a].
     */
    val appendedOlderMessageList: LiveData<List<ChatRoomMessage>> by lazy {
        MediatorLiveData<List<ChatRoomMessage>>().also { liveData ->
            var previousList = emptyList<ChatRoomMessage>()
            liveData.addSource(messageList) { updatedList ->
                if (previousList.isNotEmpty()) {
                    val appendedList = updatedList
                        .filter { updated ->
                            previousList.firstOrNull { it.id_message == updated.id_message } == null
                                    && previousList.last()
                                .let { prev -> prev.create_at?.after(updated.create_at) ?: false }
                        }
                        .toList()
                    if (appendedList.isNotEmpty()) liveData.postValue(appendedList)
                }
                previousList = updatedList
            }
        }
    }

    /**
     * Keeps messages whose id existed before but which now differ from their old version by !=. An
     * empty result is still posted.
     */
    val updatedMessageList: LiveData<List<ChatRoomMessage>> by lazy {
        MediatorLiveData<List<ChatRoomMessage>>().also { liveData ->
            var previousList = emptyList<ChatRoomMessage>()
            liveData.addSource(messageList) { updatedList ->
                val updateList =
                    updatedList.filter { updated ->
                        previousList.any { it.id_message == updated.id_message && it != updated }
                    }
                        .toList()
                liveData.postValue(updateList)
                previousList = updatedList
            }
        }
    }

    /**
     * Posts previous messages whose id is gone from the new list, even when none are.
     */
    val removedMessageList: LiveData<List<ChatRoomMessage>> by lazy {
        MediatorLiveData<List<ChatRoomMessage>>().also { liveData ->
            var previousList = emptyList<ChatRoomMessage>()
            liveData.addSource(messageList) { updatedList ->

                liveData.postValue(
                    previousList.filter { prev ->
                        updatedList.none { it.id_message == prev.id_message }
                    }.toList()
                )
                previousList = updatedList
            }
        }
    }

    private val _headingIdMessage = MutableLiveData<String>()
    val headingIdMessage: LiveData<String> = _headingIdMessage
    private val _chatPostEnabled = MutableLiveData<Boolean>()
    val chatPostEnabled: LiveData<Boolean> = _chatPostEnabled
    private val _chatSupportInfo = MutableLiveData<ChatSupportInfo>()
    val chatSupportInfo: LiveData<ChatSupportInfo> = _chatSupportInfo

    fun postChatPostEnabled(enabled: Boolean) {
        _chatPostEnabled.postValue(enabled)
    }

    fun postChatSupportInfo(chatSupportInfo: ChatSupportInfo?) {
        _chatSupportInfo.postValue(chatSupportInfo)
    }

    fun postError(exception: Exception) {
        error.postValue(exception)
    }

    fun postHeadingIdMessage(idMessage: String) {
        _headingIdMessage.postValue(idMessage)
    }

    /**
     * The list must hold every current message, because any message left out is reported as
     * removed.
     */
    fun postMessageList(list: List<ChatRoomMessage>) {
        messageList.postValue(list)
    }

    fun postReactionTypeList(list: List<ReactionType>) {
        reactionTypeList.postValue(list)
    }
}
