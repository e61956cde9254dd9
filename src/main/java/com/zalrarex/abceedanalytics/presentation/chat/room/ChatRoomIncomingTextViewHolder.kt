/*
 * Binds an incoming text row like the incoming image row: for ChatMessage instances, the sender
 * name, the avatar click and the reaction buttons are layered over the library's text binding.
 * idMessage is recorded for every message, so isSelected can compare it with headingIdMessage,
 * which this class only reads.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import com.stfalcon.chatkit.commons.models.IMessage
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.chat.ChatMessage
import com.stfalcon.chatkit.messages.MessageHolders

class ChatRoomIncomingTextViewHolder(itemView: View) : MessageHolders.IncomingTextMessageViewHolder<IMessage>(itemView),
    IChatRoomMessageViewHolderReaction {

    override var idMessage: String? = null
    override var headingIdMessage: String? = null
    override var onClickAvatarListener: ChatMessageListAdapter.OnClickMessageAvatarListener? = null
    override var onClickReactionListener: ChatMessageListAdapter.OnClickMessageReactionListener? = null

    override fun onBind(message: IMessage) {
        idMessage = message.id

        super.onBind(message)

        if(message is ChatMessage){
            val nameView = itemView.findViewById<TextView>(R.id.messageUserName)
            nameView.text = message.user.name

            val avatarView = itemView.findViewById<ImageView>(R.id.messageUserAvatar)
            // Safe call: a layout without the avatar view simply gets no click handler.
            avatarView?.setOnClickListener {
                onClickAvatarListener?.onClick(message.id)
            }

            getReactionListView(itemView).removeAllViews()

            val reactionButtonList = message.reactionList.map { reaction ->
                this.createReactionButton(itemView.context, reaction).apply {
                    setOnClickListener {
                        // message.id and reactionType are captured at bind time, while the
                        // listener is read only when clicked, and a null listener makes the click
                        // do nothing.
                        onClickReactionListener?.onClick(message.id, reaction.reactionType)
                    }
                }
            }

            reactionButtonList.forEach {
                getReactionListView(itemView).addView(it)
            }
        }

    }

    override val isSelected: Boolean
        get() = idMessage == headingIdMessage
}
