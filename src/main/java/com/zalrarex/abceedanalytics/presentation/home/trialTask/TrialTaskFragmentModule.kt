/*
 * Builds a TrialTaskPresenter. One TrialTaskStore is created and passed to both the use case
 * implementation and the presenter, so the presenter observes whatever the use case writes into
 * that store.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.trialTask.TrialTaskStore
import com.zalrarex.abceedanalytics.domain.usecase.trialTask.TrialTaskUseCaseImpl

class TrialTaskFragmentModule() {

    fun provideTrialTaskPresenter(accountManageUseCase: SyncAccountManageUseCase, accountRep: AccountRepository): TrialTaskPresenter {
        // Each call makes a new store, so separate presenters never share state.
        val store = TrialTaskStore()
        val impl = TrialTaskUseCaseImpl(accountRep, store)

        return TrialTaskPresenter(accountManageUseCase, impl, store)
    }

}
