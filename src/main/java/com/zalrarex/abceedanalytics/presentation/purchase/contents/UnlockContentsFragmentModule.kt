/*
 * Supplies the purchase screen's presenter to Hilt in the fragment component, assembling its use
 * cases from the injected ones. A single BillingContentsStore is created per call and passed both
 * to BillingContentsUseCaseImpl and to the presenter, so the two work on the same store. The
 * provider carries no scope annotation, so each injection builds a new presenter with a fresh
 * store.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingContentsStore
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingContentsUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.PurchaseContentsDummyUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class UnlockContentsFragmentModule {

    @Provides
    fun provideUnlockContentsPresenter(
        getContentsOverviewUseCase: GetContentsOverviewUseCase,
        purchaseContentsDummyUseCase: PurchaseContentsDummyUseCase,
        accountManageUseCase: SyncAccountManageUseCase,
        useCaseHandler: UseCaseHandler,
        accountRepository: AccountRepository,
        bookRepository: BookRepository,
        debugConfigRep: DebugConfigRepository,
    ): UnlockContentsPresenter {
        // Sharing this one instance is what links the billing use case and the presenter; giving
        // each its own store would split their state.
        val billingContentsStore = BillingContentsStore()
        // Argument order must match the presenter's constructor: three use cases, the handler, the
        // billing use case, then the store.
        return UnlockContentsPresenter(
            getContentsOverviewUseCase,
            purchaseContentsDummyUseCase,
            accountManageUseCase,
            useCaseHandler,
            BillingContentsUseCaseImpl(
                accountRepository,
                bookRepository,
                billingContentsStore,
                debugConfigRep
            ),
            billingContentsStore
        )
    }
}
