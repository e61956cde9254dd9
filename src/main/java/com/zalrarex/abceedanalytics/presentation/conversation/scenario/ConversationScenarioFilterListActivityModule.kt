/*
 * Provides the conversation scenario list store and use case to the activity component. The store
 * is activity scoped, so the activity's injected store and the one passed to the use case are the
 * same object. That object is the state the view model wraps. The use case is unscoped, so each
 * injection site gets a new instance built on that shared store and the activity's dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module
@InstallIn(ActivityComponent::class)
class ConversationScenarioFilterListActivityModule {
    /**
     * Scoped to the activity, so every injection site within one activity shares the same store.
     */
    @Provides
    @ActivityScoped
    fun provideConversationScenarioListStore(): ConversationScenarioListStore {
        return ConversationScenarioListStore()
    }

    @Provides
    fun provideConversationScenarioListUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: ConversationScenarioListStore,
        disposables: CompositeDisposable,
        accountRep: AccountRepository,
        conversationRep: ConversationRepository,
        recordRep: RecordRepository,
        constantsRep: ConstantsRepository,
    ): ConversationScenarioListUseCase {
        // The constructor takes conversationRep before accountRep, which is the reverse of the
        // parameter order of this method.
        return ConversationScenarioListUseCaseImpl(dispatcher, store, disposables, conversationRep, accountRep, recordRep, constantsRep)
    }
}
