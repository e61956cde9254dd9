/*
 * Hilt module that builds the destination fragment's presenter within the activity component. It
 * gathers the account, find-destinations and start-room use cases together with the use case
 * handler.
 */
package com.zalrarex.abceedanalytics.presentation.chat.newMessage

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatDestinationsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.StartChatRoomUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class ChatDestinationFragmentModule {

    /**
     * ActivityScoped gives one presenter per activity instance, shared by every injection inside
     * that activity.
     */
    @ActivityScoped
    @Provides
    fun provideChatFragmentPresenter(
            accountManageUseCase: SyncAccountManageUseCase,
            findChatDestinationsUseCase: FindChatDestinationsUseCase,
            startChatRoomUseCase: StartChatRoomUseCase,
            useCaseHandler: UseCaseHandler
    ): ChatDestinationFragmentPresenter {
        // The arguments are positional, and the start-room use case goes first, so this order must
        // match the presenter constructor.
        return ChatDestinationFragmentPresenter(startChatRoomUseCase, accountManageUseCase, findChatDestinationsUseCase, useCaseHandler)
    }
}
