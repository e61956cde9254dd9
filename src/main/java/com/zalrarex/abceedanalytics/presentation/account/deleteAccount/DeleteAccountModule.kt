package com.zalrarex.abceedanalytics.presentation.account.deleteAccount

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountStore
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed in FragmentComponent, so these bindings reach only fragment-level injection such as
 * DeleteAccountFragment.presenter.
 */
@Module
@InstallIn(FragmentComponent::class)
class DeleteAccountModule {
    /**
     * Unscoped, so each injection point that asks for a FluxDispatcher gets a new instance.
     */
    @Provides
    fun provideFluxDispatcher(): FluxDispatcher {
        return FluxDispatcher()
    }

    @Provides
    fun provideDeleteAccountUseCase(
        rep: AccountRepository,
        dispatcher: FluxDispatcher,
        store: DeleteAccountStore,
    ): DeleteAccountUseCase {
        return DeleteAccountUseCaseImpl(
            dispatcher,
            rep,
            store
        )
    }

    /**
     * Also unscoped: each request builds a fresh DeleteAccountStore.
     */
    @Provides
    fun provideDeleteAccountStore(): DeleteAccountStore {
        return DeleteAccountStore()
    }

    @Provides
    fun provideDeleteAccountPresenter(
        dispatcher: FluxDispatcher,
        useCase: DeleteAccountUseCase,
        store: DeleteAccountStore
    ): DeleteAccountPresenter {
        return DeleteAccountPresenter(dispatcher, store)
    }
}
