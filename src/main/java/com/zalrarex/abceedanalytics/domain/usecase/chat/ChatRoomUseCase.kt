/*
 * Declares the chat room actions callers can trigger: starting and finishing for a room, loading,
 * paging and refreshing messages, posting text or images, reacting, deleting and copying text.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat

import java.io.File

interface ChatRoomUseCase {
    /**
     * @param oldestIdMessage 初回ロード時はnull
     */
    fun fetchChatRoomMessages(oldestIdMessage: String? = null)
    fun postMessage(message: String)
    fun postImageFile(image: File)
    fun startUseCase(idRoom: String)
    fun finishUseCase()
    fun fetchBackNumberChatRoomMessages(backNumberHeadingIdMassage: String)
    fun updateChatRoomMessagesIfRequired()
    fun reactionToMessage(idMessage: String, reactionType: String)
    fun deleteMessage(idMessage: String)
    fun copyToClipboard(string: String)
}
