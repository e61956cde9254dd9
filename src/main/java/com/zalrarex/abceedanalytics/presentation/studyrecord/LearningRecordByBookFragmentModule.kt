/*
 * Hilt module installed in the fragment component that supplies the learning record store and the
 * use case for fragment injection. Neither provider has a scope annotation, so each injection
 * request builds a new instance. The use case receives a store from provideLearningRecordStore and
 * also gets its repositories and dispatcher from the graph.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class LearningRecordByBookFragmentModule {
    @Provides
    fun provideLearningRecordStore(): LearningRecordStore {
        // Because this is unscoped, the store given to the use case and a store injected elsewhere
        // in the fragment are separate instances.
        return LearningRecordStore()
    }

    @Provides
    fun provideLearningRecordUseCase(
        repository: LearningRecordRepository,
        accountRepository: AccountRepository,
        store: LearningRecordStore,
        dispatcher: FluxDispatcher
    ): LearningRecordUseCase {
        // Constructor argument order must match LearningRecordUseCase: repository,
        // accountRepository, store, dispatcher.
        return LearningRecordUseCase(
            repository, accountRepository, store, dispatcher
        )
    }
}
