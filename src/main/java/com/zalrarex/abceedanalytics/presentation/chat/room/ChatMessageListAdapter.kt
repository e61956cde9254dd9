package com.zalrarex.abceedanalytics.presentation.chat.room

import android.content.Context
import android.view.ViewGroup
import B7.c_2
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.chat.ChatMessage
import com.squareup.picasso.q_2

class ChatMessageListAdapter constructor(
    idUser: String,
    context: Context
) : com.stfalcon.chatkit.messages.c_2<ChatMessage>(
    idUser,
    com.stfalcon.chatkit.messages.a_2().apply {
        /**
         * Four holder and layout pairs: outgoing and incoming, each for text and image.
         */
        j(ChatRoomOutgoingTextViewHolder::class.java, R.layout.item_chat_room_message_row_text_outgoing)
        h(ChatRoomIncomingTextViewHolder::class.java, R.layout.item_chat_room_message_row_text_incoming)
        i(ChatRoomOutgoingImageViewHolder::class.java, R.layout.item_chat_room_message_row_image_outgoing)
        g(ChatRoomIncomingImageViewHolder::class.java, R.layout.item_chat_room_message_row_image_incoming)
    },
    { imageView, url ->
        if (url.startsWith("https://")) {
            q_2.h().m(url)
                .n(imageView.drawable)
                .i(imageView)
        } else {
            imageView.setImageDrawable(c.a_2(url))
        }
    }
) {

    private var onClickReactionListener: OnClickMessageReactionListener? = null
    private var onClickAvatarListener: OnClickMessageAvatarListener? = null
    // The listeners and heading id are handed over only when a holder is created, so setting them
    // later never reaches existing holders.
    private var headingIdMessage: String? = null

    // リアクションタップリスナセット
    fun setOnClickReactionListener(listener: OnClickMessageReactionListener) {
        this.onClickReactionListener = listener
    }

    fun setOnClickAvatarListener(listener: OnClickMessageAvatarListener) {
        this.onClickAvatarListener = listener
    }

    // Each lambda overload wraps the lambda in the fun interface; a later call replaces the
    // earlier listener.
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

    fun setHeadingIdMessage(idMessage: String) {
        headingIdMessage = idMessage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): c_2 {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Holders that don't implement IChatRoomMessageViewHolderReaction get no listeners and no
        // heading id.
        if (holder is IChatRoomMessageViewHolderReaction) {
            holder.setOnClickReactionListener(this.onClickReactionListener)
            holder.setOnClickAvatarListener(this.onClickAvatarListener)
            holder.setHeadingIdMessage(this.headingIdMessage)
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
