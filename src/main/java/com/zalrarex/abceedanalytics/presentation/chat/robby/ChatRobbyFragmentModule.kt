/*
 * Builds the Robby chat screen's objects: a new ChatRobbyStore, a use case made from the account
 * and chat repositories plus a store, and a presenter made from a use case and a store, so
 * whatever store the caller passes is what the use case and presenter work with.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ChatRepository
import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyStore
import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyUseCaseImpl

class ChatRobbyFragmentModule {
    fun provideChatRobbyStore() = ChatRobbyStore()

    /**
     * The cast makes the inferred return type the ChatRobbyUseCase interface rather than the
     * implementation class.
     */
    fun provideChatRobbyUseCase(
        accountRep: AccountRepository,
        chatRep: ChatRepository,
        store: ChatRobbyStore
    ) = ChatRobbyUseCaseImpl(
        accountRep, chatRep, store
    ) as ChatRobbyUseCase

    fun provideChatRobbyPresenter(
        useCase: ChatRobbyUseCase,
        store: ChatRobbyStore
    ) = ChatRobbyPresenter(
        useCase, store
    )
}
