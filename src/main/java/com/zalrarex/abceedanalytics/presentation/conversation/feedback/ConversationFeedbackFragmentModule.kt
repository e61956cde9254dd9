/*
 * Gives each fragment its own feedback store and use case in the fragment component. Because both
 * providers are fragment scoped, the use case and the fragment in one scope receive the same
 * store. The fragment's view model reads that store, so the use case's results reach it.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@InstallIn(FragmentComponent::class)
@Module
class ConversationFeedbackFragmentModule {
    /**
     * One new store per fragment scope.
     */
    @FragmentScoped
    @Provides
    fun provideConversationFeedbackStore() = ConversationFeedbackStore()

    /**
     * The use case gets the scoped store, which makes it the fragment's store.
     */
    @FragmentScoped
    @Provides
    fun provideConversationFeedbackUseCase(
        dispatcher: FluxDispatcher,
        store: ConversationFeedbackStore,
        accountRep: AccountRepository,
        conversationRep: ConversationRepository
    ): ConversationFeedbackUseCase {
        return ConversationFeedbackUseCase(
            dispatcher = dispatcher,
            accountRep = accountRep,
            conversationRep = conversationRep,
            feedbackStore = store
        )
    }

}
