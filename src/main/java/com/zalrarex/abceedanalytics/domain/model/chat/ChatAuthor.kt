/*
 * Adapts the sender fields of a ChatRoomMessage into the ChatKit IUser shape, which the interface
 * getters return unchanged. Missing id or name fields become empty strings. createDummy builds an
 * author with every field empty and no background color.
 */
package com.zalrarex.abceedanalytics.domain.model.chat

import com.stfalcon.chatkit.commons.models.IUser

import android.graphics.Color

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessage

class ChatAuthor(
    private var user_id: String,
    private var user_name: String,
    private var avatar: String,
    val bgColor: Color?
): IUser {
    override fun getAvatar(): String {
        return avatar
    }

    override fun getId(): String {
        return user_id
    }

    override fun getName(): String {
        return user_name
    }

    companion object {
        fun createDummy(): ChatAuthor {
            return ChatAuthor("", "", "", null)
        }

        /**
         * Other than the avatar, each null field falls back to an empty string, so no getter
         * returns null.
         */
        fun createFromChatRoomMessage(res: ChatRoomMessage): ChatAuthor {
            return ChatAuthor(
                res.id_user ?: "",
                res.name_user ?: "",
                // Without an image URL the user's name stands in as the avatar
                res.user_img_url ?: res.name_user ?: "NoName",
                res.bg_color,
            )
        }
    }
}
