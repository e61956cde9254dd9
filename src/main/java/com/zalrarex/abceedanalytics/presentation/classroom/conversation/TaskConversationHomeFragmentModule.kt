/*
 * Builds the two use cases for the task conversation home screen: one for the lesson list and one
 * for the user's conversation settings. Each provider passes its arguments straight into a
 * constructor and creates nothing else, so the built objects hold whatever dispatcher, store and
 * repositories the caller supplies. Both take the dispatcher qualified with @ProvidesByActivity.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.conversation

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationTaskRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserSettingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTaskLessonListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationTaskLessonListUseCaseImpl
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TaskConversationHomeFragmentModule {
    /**
     * The declared return type is the interface, so callers see only
     * ConversationTaskLessonListUseCase and not the Impl class. The CompositeDisposable is passed
     * in rather than created here, so this provider does not decide when it is cleared.
     */
    fun provideConversationTaskLessonListUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: ConversationLessonListStore,
        disposables: CompositeDisposable,
        conversationTaskRep: ConversationTaskRepository,
        accountRep: AccountRepository,
        recordRep: RecordRepository,
    ): ConversationTaskLessonListUseCase {
        // Arguments are positional in the constructor's order, so any change to that constructor
        // must be made here too.
        return ConversationTaskLessonListUseCaseImpl(dispatcher, store, disposables, conversationTaskRep, accountRep, recordRep)
    }

    /**
     * Unlike the lesson-list provider, this one builds the concrete ConversationUserSettingUseCase
     * directly and takes no CompositeDisposable.
     */
    fun provideConversationUserSettingUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        conversationRep: ConversationRepository,
        opLogUseCase: OperationLogUseCase,
        store: ConversationUserSettingStore,
    ): ConversationUserSettingUseCase {
        return ConversationUserSettingUseCase(dispatcher, conversationRep, opLogUseCase, store)
    }
}
