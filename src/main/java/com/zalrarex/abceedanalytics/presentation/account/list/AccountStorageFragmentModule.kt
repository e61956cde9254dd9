/*
 * Hilt module for the fragment component that wires the storage screen's store, use case and
 * presenter. The store is fragment-scoped, so within one fragment the use case and the presenter
 * receive the same instance. That shared store is what lets the presenter observe the sizes the
 * store holds. The use case and presenter bindings are unscoped and are built anew for each
 * injection site.
 */
package com.zalrarex.abceedanalytics.presentation.account.list

import android.content.Context
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageStore
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class AccountStorageFragmentModule {
    /**
     * Scoped to the fragment, so every injection site within one fragment shares the same store.
     */
    @Provides
    @FragmentScoped
    fun provideStore() = AccountStorageStore()

    /**
     * Takes the application context, so the use case never holds a fragment or activity reference.
     */
    @Provides
    fun provideAccountStorageUseCase(
        @ApplicationContext context: Context,
        bookRep: BookRepository,
        dispatcher: FluxDispatcher,
        store: AccountStorageStore,
        ebookLocalStorage: EbookLocalStorage
    ): AccountStorageUseCase =
        AccountStorageUseCaseImpl(context, bookRep, dispatcher, store, ebookLocalStorage)

    /**
     * The fragment injects this presenter once, so each fragment gets its own presenter over the
     * shared store.
     */
    @Provides
    fun provideAccountStoragePresenter(
        accountStorageUseCase: AccountStorageUseCase,
        store: AccountStorageStore,
    ) = AccountStoragePresenter(accountStorageUseCase, store)
}
