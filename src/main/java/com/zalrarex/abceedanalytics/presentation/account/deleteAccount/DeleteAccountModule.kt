/*
 * Supplies the delete-account screen's objects for each fragment component. The dispatcher and
 * store are fragment-scoped, so the use case and presenter built in the same fragment receive the
 * same two instances. The use case and presenter are unscoped and built anew for each injection
 * point.
 */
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
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class DeleteAccountModule {
    /**
     * Fragment-scoped, so every injection point in one fragment shares a single FluxDispatcher.
     */
    @Provides
    @FragmentScoped
    fun provideFluxDispatcher(): FluxDispatcher {
        return FluxDispatcher()
    }

    @Provides
    fun provideDeleteAccountUseCase(
        rep: AccountRepository,
        dispatcher: FluxDispatcher,
        store: DeleteAccountStore,
    ): DeleteAccountUseCase {
        // The constructor takes dispatcher, repository and store in that order, which differs from
        // this method's parameter order.
        return DeleteAccountUseCaseImpl(
            dispatcher,
            rep,
            store
        )
    }

    /**
     * Also fragment-scoped: every request in one fragment shares a single DeleteAccountStore.
     */
    @Provides
    @FragmentScoped
    fun provideDeleteAccountStore(): DeleteAccountStore {
        return DeleteAccountStore()
    }

    @Provides
    fun provideDeleteAccountPresenter(
        dispatcher: FluxDispatcher,
        useCase: DeleteAccountUseCase,
        store: DeleteAccountStore
    ): DeleteAccountPresenter {
        // Built from only the dispatcher and store, the same fragment-scoped instances the use
        // case receives.
        return DeleteAccountPresenter(dispatcher, store)
    }
}
