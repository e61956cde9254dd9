/*
 * Supplies the store and use case for the lesson list screen. Each call to
 * provideConversationLessonListStore builds a new ConversationLessonListStore. The use case is
 * assembled from the dispatcher qualified with ProvidesByActivity, that store, the user info
 * store, a CompositeDisposable and three repositories.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListUseCaseImpl
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ConversationLessonListFragmentModule {
    fun provideConversationLessonListStore() = ConversationLessonListStore()

    fun provideConversationLessonListUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: ConversationLessonListStore,
        userStore: ConversationUserInfoStore,
        disposables: CompositeDisposable,
        accountRep: AccountRepository,
        conversationRep: ConversationRepository,
        recordRep: RecordRepository,
    ): ConversationLessonListUseCase {
        // The implementation takes the conversation repository before the account repository, so
        // the positional order here differs from this method's parameter list.
        return ConversationLessonListUseCaseImpl(dispatcher, store, userStore, disposables, conversationRep, accountRep, recordRep)
    }
}
