/*
 * Converts ChatRoomMessage records into ChatKit IMessage objects that can also act as image
 * content. createFromChatRoomMessages sends each record through createFromChatRoomMessage. That
 * method builds the author through ChatAuthor, resolves the message type and keeps the file URL
 * only for images. It also turns each Reaction into a ChatMessageReaction, whose image is looked
 * up in the given reaction type list. createDummy supplies a placeholder message for a room that
 * has none yet.
 */
package com.zalrarex.abceedanalytics.domain.model.chat

import com.stfalcon.chatkit.commons.models.MessageContentType
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser

import android.net.Uri

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessage
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.Reaction
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ReactionType
import com.zalrarex.abceedanalytics.domain.value.ChatMessageType

import java.util.Date

data class ChatMessage (
    private val idMessage: String,
    private val text: String,
    private val user: ChatAuthor,
    private val createdAt: Date,
    private val fileUrl: String?,
    val messageType: ChatMessageType,
    val reactionList: List<ChatMessageReaction>,
): IMessage, MessageContentType.Image {
    override fun getCreatedAt(): Date = createdAt

    override fun getId(): String = idMessage

    override fun getImageUrl(): String? = fileUrl

    override fun getText(): String = text

    override fun getUser(): IUser = user

    companion object {
        /**
         * The placeholder carries the current time, no image and no reactions.
         */
        fun createDummy(): ChatMessage {
            val dummyAuthor = ChatAuthor.createDummy()
            return ChatMessage(
                "",
                "まだメッセージはありません",
                dummyAuthor,
                Date(),
                null,
                ChatMessageType.TEXT,
                emptyList(),
            )
        }

        fun createFromChatRoomMessage(origMessage: ChatRoomMessage, reactionTypeList: List<ReactionType>): ChatMessage? {
            // A record without create_at cannot be dated, so the whole message is dropped and
            // yields null.
            val create_at = origMessage.create_at ?: return null
            val author = ChatAuthor.createFromChatRoomMessage(origMessage)
            // A null message_type defaults to TEXT; otherwise its integer value picks the type.
            val message_type = origMessage.message_type?.let {
                ChatMessageType.fromValue(it.toInt())
            } ?: ChatMessageType.TEXT
            return ChatMessage(
                origMessage.id_message ?: "",
                origMessage.message ?: "",
                author,
                create_at,
                fileUrl = if (message_type == ChatMessageType.IMAGE) {
                    origMessage.file_url
                } else {
                    null
                },
                message_type,
                origMessage.reaction_list.map {
                    ChatMessageReaction(it, reactionTypeList)
                }
            )
        }

        fun createFromChatRoomMessages(res: List<ChatRoomMessage>, reactionTypeList: List<ReactionType>): List<ChatMessage> {
            // mapNotNull skips records that returned null, so the result can be shorter than the
            // input.
            return res.mapNotNull { createFromChatRoomMessage(it, reactionTypeList) }
        }
    }

    /**
     * Holds one reaction's type, the names of the users who gave it, the contain_you flag and the
     * image for its type.
     */
    data class ChatMessageReaction (
        val reactionType: String,
        val nameUserList: List<String>,
        val containYou: Boolean,
        val imageUri: Uri
    ) {
        constructor(
            reaction: Reaction,
            reactionTypeList: List<ReactionType>
        ): this(
            reaction.reaction_type,
            reaction.name_user_list,
            reaction.contain_you,
            // Image of the first matching reaction type, or an empty Uri
            reactionTypeList.firstOrNull {
                it.type == reaction.reaction_type
            }?.img_url?.let {
                Uri.parse(it)
            } ?: Uri.EMPTY
        )
    }
}
