/*
 * Declares the Dagger bindings for the purchased-library screen: a presenter built from a flux
 * dispatcher and a store, a use case wired to the account and library repositories, and a store
 * with no dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedStore
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedUseCase
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class PurchasedFragmentModule {
    @Provides
    fun providePurchasedPresenter(
        useCase: PurchasedUseCase,
        dispatcher: FluxDispatcher,
        store: PurchasedStore
    ): PurchasedPresenter {
        return PurchasedPresenter(dispatcher, store)
    }

    /**
     * The dispatcher goes first and the store last, in the order that the PurchasedUseCaseImpl
     * constructor takes them.
     */
    @Provides
    fun providePurchasedUseCase(
        accountRep: AccountRepository,
        libraryRepository: LibraryRepository,
        dispatcher: FluxDispatcher,
        store: PurchasedStore
    ): PurchasedUseCase {
        return PurchasedUseCaseImpl(dispatcher, accountRep, libraryRepository, store)
    }

    /**
     * There is no scope annotation here, so Dagger calls this method each time a PurchasedStore is
     * injected.
     */
    @Provides
    fun providePurchasedStore(): PurchasedStore {
        return PurchasedStore()
    }
}
