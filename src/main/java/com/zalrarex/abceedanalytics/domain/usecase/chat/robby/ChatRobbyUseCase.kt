/*
 * Declares start and finish calls, search-text input and a room-list refresh.
 */
package com.zalrarex.abceedanalytics.domain.usecase.chat.robby

interface ChatRobbyUseCase {

    fun startUseCase()

    fun finishUseCase()

    fun searchChatElasticity(text: String)

    fun dequeueNewMessage()

}
