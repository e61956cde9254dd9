/*
 * Binds an outgoing image row: on top of the library's image binding, it shows the sender name and
 * rebuilds the reaction buttons for ChatMessage instances, and it wires no avatar click.
 * isSelected reports whether this row's id equals headingIdMessage.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import com.stfalcon.chatkit.commons.models.MessageContentType.Image
import android.view.View
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.chat.ChatMessage
import com.stfalcon.chatkit.messages.MessageHolders

class ChatRoomOutgoingImageViewHolder(itemView: View) :
    MessageHolders.OutcomingImageMessageViewHolder<Image>(itemView),
    IChatRoomMessageViewHolderReaction {

    override var idMessage: String? = null
    override var headingIdMessage: String? = null
    override var onClickAvatarListener: ChatMessageListAdapter.OnClickMessageAvatarListener? = null
    override var onClickReactionListener: ChatMessageListAdapter.OnClickMessageReactionListener? = null

    override fun onBind(message: Image) {
        // Recorded before the type check, so isSelected works for any Image message.
        idMessage = message.id

        super.onBind(message)

        if(message is ChatMessage){

            val nameView = itemView.findViewById<TextView>(R.id.messageUserName)
            nameView.text = message.user.name

            getReactionListView(itemView).removeAllViews()

            // One button per reaction, in list order, and an empty list leaves the container empty
            // after the clear above.
            val reactionButtonList = message.reactionList.map { reaction ->
                this.createReactionButton(itemView.context, reaction).apply {
                    setOnClickListener {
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
