/*
 * Supplies the account info fragment's dependencies in the fragment component: one
 * AccountInfoStore per fragment, and a new AccountInfoUseCase and AccountInfoPresenter for each
 * injection. Because the store is scoped and the use case is not, every use case built for the
 * same fragment receives that fragment's single store.
 */
package com.zalrarex.abceedanalytics.presentation.account.info

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAllDataUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class AccountInfoFragmentModule {

    @Provides
    @FragmentScoped
    fun provideAccountInfoStore(): AccountInfoStore {
        return AccountInfoStore()
    }

    /**
     * Unscoped, so each injection builds a new use case around the dispatcher, the fragment's
     * store and the account repository.
     */
    @Provides
    fun provideAccountInfoUseCase(
        dispatcher: FluxDispatcher,
        store: AccountInfoStore,
        accountRep: AccountRepository
    ): AccountInfoUseCase {
        return AccountInfoUseCaseImpl(dispatcher, store, accountRep)
    }

    /**
     * The arguments follow the presenter's constructor order; the same SyncAccountManageUseCase
     * binding fills both the second and the third.
     */
    @Provides
    fun provideAccountInfoPresenter(
        sendAllDataUseCase: SendAllDataUseCase,
        accountUsecase: SyncAccountManageUseCase,
        syncAccountManageUseCase: SyncAccountManageUseCase,
        useCaseHandler: UseCaseHandler
    ): AccountInfoPresenter {
        return AccountInfoPresenter(
            sendAllDataUseCase,
            accountUsecase,
            syncAccountManageUseCase,
            useCaseHandler
        )
    }
}
