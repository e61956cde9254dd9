/*
 * Supplies the add-book screen's store, a use case built from the account and library
 * repositories, and the presenter. The use case and presenter receive the FluxDispatcher qualified
 * with @ProvidesByActivity. Because of DisableInstallInCheck, Hilt does not install this module
 * automatically, so a component must include it explicitly.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookStore
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
class AddMyBookActivityModule {
    @Provides
    fun provideAddOriginalBookUseCase(
        accountRep: AccountRepository,
        libraryRepository: LibraryRepository,
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: AddOriginalBookStore
    ): AddOriginalBookUseCase {
        // The constructor order differs from the parameter list: dispatcher, library repository,
        // account repository, store.
        return AddOriginalBookUseCaseImpl(dispatcher, libraryRepository, accountRep, store)
    }

    @Provides
    fun provideAddOriginalBookStore(): AddOriginalBookStore {
        return AddOriginalBookStore()
    }

    @Provides
    fun provideAddMyBookPresenter(
        useCase: AddOriginalBookUseCase,
        store: AddOriginalBookStore,
        @ProvidesByActivity dispatcher: FluxDispatcher
    ): AddMyBookPresenter {
        // Only the dispatcher and the store are passed to the presenter.
        return AddMyBookPresenter(dispatcher, store)
    }
}
