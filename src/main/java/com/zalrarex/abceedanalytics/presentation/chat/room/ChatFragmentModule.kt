/*
 * Supplies the chat room dependencies inside each fragment component: a store, a use case built
 * from four repositories plus that store, and a presenter built from an account use case, the chat
 * use case and the store. The store is the only fragment-scoped binding, so the use case and
 * presenter injected into one fragment hold the same store object, while the use case and
 * presenter themselves are rebuilt on every request.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import com.zalrarex.abceedanalytics.data.repository.AWSRepository
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ChatRepository
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class ChatFragmentModule {
    /**
     * Fragment-scoped, so requests for ChatRoomStore within one fragment share an instance.
     */
    @Provides
    @FragmentScoped
    fun provideChatRoomStore(): ChatRoomStore {
        return ChatRoomStore()
    }

    /**
     * Unscoped, so each injection point gets a new ChatRoomUseCaseImpl, though all of them within
     * one fragment share its store.
     */
    @Provides
    fun provideChatRoomUseCase(
        accountRep: AccountRepository,
        chatRep: ChatRepository,
        awsRep: AWSRepository,
        clipboardRep: ClipboardRepository,
        store: ChatRoomStore
    ): ChatRoomUseCase {
        return ChatRoomUseCaseImpl(accountRep, chatRep, awsRep, clipboardRep, store)
    }

    /**
     * The presenter's store also comes from the fragment-scoped provider above.
     */
    @Provides
    fun provideChatFragmentPresenter(
        accountManageUseCase: SyncAccountManageUseCase,
        chatRoomUseCase: ChatRoomUseCase,
        store: ChatRoomStore
    ) : ChatFragmentPresenter {
        // A new presenter per request, and its use case argument is likewise freshly built.
        return ChatFragmentPresenter(accountManageUseCase, chatRoomUseCase, store)
    }
}
