/*
 * Binds an incoming image row: after the library's own image binding it fills in the sender name,
 * wires the avatar click and rebuilds the reaction buttons. The listener fields and
 * headingIdMessage are only read at click time or in isSelected, so they can be assigned before or
 * after onBind.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import com.stfalcon.chatkit.commons.models.MessageContentType.Image
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.chat.ChatMessage
import com.stfalcon.chatkit.messages.MessageHolders

class ChatRoomIncomingImageViewHolder(itemView: View) :
    MessageHolders.IncomingImageMessageViewHolder<Image>(itemView),
    IChatRoomMessageViewHolderReaction {

    override var idMessage: String? = null
    override var headingIdMessage: String? = null
    override var onClickAvatarListener: ChatMessageListAdapter.OnClickMessageAvatarListener? = null
    override var onClickReactionListener: ChatMessageListAdapter.OnClickMessageReactionListener? = null

    override fun onBind(message: Image) {
        idMessage = message.id

        super.onBind(message)

        // Only ChatMessage has a user and reactions, so other Image messages keep the library's
        // default binding.
        if(message is ChatMessage){

            itemView.tag = message.id

            val nameView = itemView.findViewById<TextView>(R.id.messageUserName)
            nameView.text = message.user.name

            val avatarView = itemView.findViewById<ImageView>(R.id.messageUserAvatar)
            avatarView?.setOnClickListener {
                onClickAvatarListener?.onClick(message.id)
            }

            // Holders are recycled, so the buttons of the previously bound message are cleared
            // first.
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
     * If neither id was ever set, both are null and this is true.
     */
    override val isSelected: Boolean
        get() = idMessage == headingIdMessage
}
