/*
 * Hilt module in the fragment component that gathers the dispatcher, use case and store into one
 * bundle, so the fragment injects a single field.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class ExpiredPlansFragmentModule {

    /**
     * Each argument comes from its own binding in the graph, and a new bundle is built per
     * request.
     */
    @Provides
    fun provideExpiredPlansFragmentDiBundle(
        dispatcher: FluxDispatcher,
        useCase: AccountInfoUseCase,
        store: AccountInfoStore,
    ): ExpiredPlansFragmentDiBundle {
        return ExpiredPlansFragmentDiBundle(
            dispatcher = dispatcher,
            useCase = useCase,
            store = store,
        )
    }

    /**
     * A plain holder with no logic, whose properties the fragment reads lazily.
     */
    class ExpiredPlansFragmentDiBundle(
        val dispatcher: FluxDispatcher,
        val useCase: AccountInfoUseCase,
        val store: AccountInfoStore,
    )
}
