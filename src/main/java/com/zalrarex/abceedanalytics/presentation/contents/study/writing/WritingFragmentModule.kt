/*
 * Dagger module for the writing screen. provideWritingUseCase builds WritingUseCaseImpl from the
 * flux dispatcher, a WritingStore, and the account and book repositories. Neither method carries a
 * scope annotation, so Dagger calls provideStore for each WritingStore request.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class WritingFragmentModule {
    @Provides fun provideStore(): WritingStore {
        return WritingStore()
    }

    /**
     * The store passed in here is resolved through provideStore.
     */
    @Provides fun provideWritingUseCase(dispatcher: FluxDispatcher, store: WritingStore, accountRep: AccountRepository, bookRep: BookRepository): WritingUseCase {
        return WritingUseCaseImpl(dispatcher, store, accountRep, bookRep)
    }
}
