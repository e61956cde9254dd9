/*
 * Binds an outgoing text row, showing the sender name and a freshly rebuilt set of reaction
 * buttons for ChatMessage instances on top of the library's text binding. The two listener fields
 * and headingIdMessage are read here but never assigned, and isSelected compares headingIdMessage
 * with the id recorded in onBind.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import com.stfalcon.chatkit.commons.models.IMessage
import android.view.View
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.chat.ChatMessage
import com.stfalcon.chatkit.messages.MessageHolders

class ChatRoomOutgoingTextViewHolder(itemView: View) : MessageHolders.OutcomingTextMessageViewHolder<IMessage>(itemView),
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

            // Clearing before adding keeps a recycled holder from showing the reactions of the
            // message it held before.
            getReactionListView(itemView).removeAllViews()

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

    /**
     * When both ids are null, as before any bind or assignment, the row also counts as selected.
     */
    override val isSelected: Boolean
        get() = idMessage == headingIdMessage
}
