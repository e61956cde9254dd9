/*
 * Tells Dagger how to build the book detail child fragment's presenter, its store and its Flux use
 * case from repositories and from account and acquire use cases. Unlike the activity module, it
 * keeps no fields, and each provider builds a new object on every request. As a result, the
 * presenter and the use case each receive their own store, dispatcher and CompositeDisposable
 * rather than shared ones.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildStore
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildUseCaseImpl
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Bindings for the child fragment. This module also provides CompositeDisposable and FluxDispatcher, as the
 * activity module does. Dagger rejects two bindings for one type in the same graph, so these
 * modules must not share a component.
 */
@Module
class BookDetailChildFragmentModule {
    /**
     * The arguments are positional and follow the presenter's constructor, so a change to that
     * constructor must be mirrored here in the same order.
     */
    @Provides
    fun provideBookDetailChildFragmentPresenter(
        dispatcher: FluxDispatcher,
        disposables: CompositeDisposable,
        store: BookDetailChildStore,
        useCase: BookDetailChildUseCase,
        syncGetDailyAcquireUseCase: SyncGetDailyAcquireUseCase,
        syncAccountManageUseCase: SyncAccountManageUseCase
    ): BookDetailChildFragmentPresenter {
        return BookDetailChildFragmentPresenter(
            dispatcher,
            disposables,
            store,
            syncGetDailyAcquireUseCase,
            syncAccountManageUseCase
        )
    }

    /**
     * Nothing is cached here, so each injection point, including the presenter and the use case,
     * gets a distinct BookDetailChildStore.
     */
    @Provides
    fun provideBookDetailChildStore(): BookDetailChildStore {
        return BookDetailChildStore()
    }

    /**
     * Builds a new use case on every request, passing it five repositories and the account use
     * case.
     */
    @Provides
    fun provideBookDetailChildUseCase(
        dispatcher: FluxDispatcher,
        disposables: CompositeDisposable,
        store: BookDetailChildStore,
        accountRep: AccountRepository,
        acquireStatusRep: AcquireStatusRepository,
        bookRep: BookRepository,
        libraryRep: LibraryRepository,
        recordRep: RecordRepository,
        accountUseCase: SyncAccountManageUseCase
    ): BookDetailChildUseCase {
        return BookDetailChildUseCaseImpl(
            dispatcher,
            disposables,
            store,
            accountRep,
            acquireStatusRep,
            bookRep,
            libraryRep,
            recordRep,
            accountUseCase
        )
    }

    /**
     * Each call returns a new container, so disposing the presenter's container leaves the use
     * case's subscriptions untouched.
     */
    @Provides
    fun provideDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * Returns a new dispatcher on every request, unlike the activity module's single lazy
     * instance.
     */
    @Provides
    fun provideFluxDispatcher(): FluxDispatcher {
        return FluxDispatcher()
    }
}
