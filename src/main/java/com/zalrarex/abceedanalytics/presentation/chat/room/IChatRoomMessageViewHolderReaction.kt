/*
 * Gives chat message view holders default reaction handling: they hold listeners and message ids,
 * find the reactions container and build one button per reaction.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.chat.ChatMessage
import com.zalrarex.abceedanalytics.utils.CommonUtils

interface IChatRoomMessageViewHolderReaction {
    var onClickReactionListener: ChatMessageListAdapter.OnClickMessageReactionListener?
    var onClickAvatarListener: ChatMessageListAdapter.OnClickMessageAvatarListener?
    var idMessage: String?
    var headingIdMessage: String?

    fun getReactionListView(parent: View): ViewGroup = parent.findViewById(R.id.reactions_list)

    /**
     * The count is the size of nameUserList, and the button is selected when containYou is set.
     * The cast requires LinearLayout params, which get 4 dp on each side.
     */
    fun createReactionButton(
        context: Context,
        reaction: ChatMessage.ChatMessageReaction
    ): View {
        val margin = CommonUtils.convertDpToPixel(context, 4f)
        return ChatMessageReactionButton(context).apply {
            imageUri = reaction.imageUri
            amount = reaction.nameUserList.size
            setSelected(reaction.containYou)
            (layoutParams as LinearLayout.LayoutParams).also {
                it.marginStart = margin
                it.marginEnd = margin
            }
        }
    }
}
