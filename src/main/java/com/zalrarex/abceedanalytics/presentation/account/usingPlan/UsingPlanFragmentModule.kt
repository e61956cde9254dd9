/*
 * Supplies the using-plan fragment's dependencies to Hilt. The dispatcher and store are
 * fragment-scoped, so within one fragment component the use case and the bundle get the same two
 * instances. The use case is unscoped, so a new UsingPlanUseCaseImpl is built for each request,
 * but it still wraps the shared dispatcher and store.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanStore
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanUseCase
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class UsingPlanFragmentModule {

    companion object {
        const val NAME_SPACE = "UsingPlanFragmentModule"
    }


    @Provides
    @FragmentScoped
    fun provideFluxDispatcher() = FluxDispatcher()

    @Provides
    @FragmentScoped
    fun provideUsingPlanStore() = UsingPlanStore()

    /**
     * Unscoped, so the bundle's use case and any other injected use case are separate objects
     * backed by the same store.
     */
    @Provides
    fun provideUsingPlanUseCase(
        dispatcher: FluxDispatcher,
        store: UsingPlanStore,
        accountRep: AccountRepository,
        constantsRep: ConstantsRepository
    ): UsingPlanUseCase = UsingPlanUseCaseImpl(dispatcher, store, accountRep, constantsRep)


    @Provides
    fun provideUsingPlanFragmentDiBundle(
        dispatcher: FluxDispatcher,
        useCase: UsingPlanUseCase,
        store: UsingPlanStore,
    ) = UsingPlanFragmentDiBundle(dispatcher, useCase, store)

    /**
     * Groups the three collaborators so the fragment can take them as one injected value, with the
     * store here being the one the use case writes to.
     */
    class UsingPlanFragmentDiBundle(
        val dispatcher: FluxDispatcher,
        val useCase: UsingPlanUseCase,
        val store: UsingPlanStore
    )
}
