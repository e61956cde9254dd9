package com.zalrarex.abceedanalytics.presentation.chat.room

import android.content.Context
import android.view.ViewGroup
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.chat.ChatMessage
import com.squareup.picasso.Picasso
import com.stfalcon.chatkit.messages.MessageHolders
import android.graphics.drawable.Drawable
import com.stfalcon.chatkit.commons.ViewHolder

class ChatMessageListAdapter constructor(
    idUser: String,
    context: Context
) : MessagesListAdapter<ChatMessage>(
    idUser,
    MessageHolders().apply {
        /**
         * idUser goes to the base adapter, which compares it with each message's sender to choose
         * between the outgoing and incoming configuration.
         */
        setOutcomingTextConfig(ChatRoomOutgoingTextViewHolder::class.java, R.layout.item_chat_room_message_row_text_outgoing)
        setIncomingTextConfig(ChatRoomIncomingTextViewHolder::class.java, R.layout.item_chat_room_message_row_text_incoming)
        setOutcomingImageConfig(ChatRoomOutgoingImageViewHolder::class.java, R.layout.item_chat_room_message_row_image_outgoing)
        setIncomingImageConfig(ChatRoomIncomingImageViewHolder::class.java, R.layout.item_chat_room_message_row_image_incoming)
    },
    { imageView, url ->
        if (url.startsWith("https://")) {
            Picasso.get().load(url)
                .placeholder(imageView.drawable)
                .into(imageView)
        } else {
            // createFromPath returns null for a file it cannot decode, which leaves the image view
            // empty.
            imageView.setImageDrawable(Drawable.createFromPath(url))
        }
    }
) {

    private var onClickReactionListener: OnClickMessageReactionListener? = null
    private var onClickAvatarListener: OnClickMessageAvatarListener? = null
    private var headingIdMessage: String? = null

    // リアクションタップリスナセット
    fun setOnClickReactionListener(listener: OnClickMessageReactionListener) {
        this.onClickReactionListener = listener
    }

    fun setOnClickAvatarListener(listener: OnClickMessageAvatarListener) {
        this.onClickAvatarListener = listener
    }

    // Wraps the lambda in the listener interface so callers can pass a plain function.
    fun setOnClickAvatarListener(listener: (idMessage: String) -> Unit) {
        setOnClickAvatarListener(
            object : OnClickMessageAvatarListener {
                override fun onClick(idMessage: String) {
                    listener(idMessage)
                }
            }
        )
    }

    fun setOnClickReactionListener(listener: (idMessage: String, reactionType: String) -> Unit) {
        setOnClickReactionListener(
            object : OnClickMessageReactionListener {
                override fun onClick(idMessage: String, reactionType: String) {
                    listener(idMessage, reactionType)
                }
            }
        )
    }

    // Reaches only holders created after this call; existing holders keep the id they copied.
    fun setHeadingIdMessage(idMessage: String) {
        headingIdMessage = idMessage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Holders that do not implement this interface get no listeners and no heading id.
        if (holder is IChatRoomMessageViewHolderReaction) {
            holder.onClickReactionListener = this.onClickReactionListener
            holder.onClickAvatarListener = this.onClickAvatarListener
            holder.headingIdMessage = this.headingIdMessage
        }

        return holder
    }

    // クリックリスナ
    fun interface OnClickMessageReactionListener {
        fun onClick(idMessage: String, reactionType: String)
    }

    fun interface OnClickMessageAvatarListener {
        fun onClick(idMessage: String)
    }
}
