/*
 * Supplies the plan comparison store and use case to the fragment component. The use case is given
 * the fragment's store, the same instance the fragment injects for its view model, so both work on
 * one shared state.
 */
package com.zalrarex.abceedanalytics.presentation.account.planCompare

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonStore
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonUseCase
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class PlanComparisonFragmentModule {
    /**
     * Scoped to the fragment, so each fragment shares one PlanComparisonStore across injections.
     */
    @Provides
    @FragmentScoped
    fun providePlanComparisonStore(): PlanComparisonStore = PlanComparisonStore()

    /**
     * Unscoped: each injection builds a new PlanComparisonUseCaseImpl, but every one gets the
     * fragment's single store and the injected repositories and dispatcher.
     */
    @Provides
    fun providePlanComparisonUseCase(
        constantsRep: ConstantsRepository,
        subscriptionRep: SubscriptionRepository,
        dispatcher: FluxDispatcher,
        store: PlanComparisonStore
    ): PlanComparisonUseCase = PlanComparisonUseCaseImpl(
        constantsRep = constantsRep,
        subscriptionRep = subscriptionRep,
        dispatcher = dispatcher,
        store = store
    )
}
