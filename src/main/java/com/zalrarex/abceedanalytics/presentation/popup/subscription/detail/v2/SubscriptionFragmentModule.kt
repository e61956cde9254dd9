/*
 * Dagger module, left out of Hilt's automatic installation, that hands subscription screens one
 * FluxDispatcher and one SubscriptionStore for each module instance. Because both are fields built
 * with the module, every provide call returns the same objects. As a result, the use case, the
 * bundle and any other injected consumer all act on a shared dispatcher and store. The bundle
 * groups dispatcher, use case and store so they can be injected as one value.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionStore
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module
@DisableInstallInCheck
class SubscriptionFragmentModule {

    /**
     * Created once when the module is built, so repeated injections from the same module instance
     * share these objects instead of getting fresh ones.
     */
    private val sharedDispatcher = FluxDispatcher()
    private val sharedStore = SubscriptionStore()

    companion object {
        const val NAME_SPACE = "SubscriptionFragmentModule"
    }

    class SubscriptionFragmentDiBundle(
        val dispatcher: FluxDispatcher,
        val useCase: SubscriptionUseCase,
        val store: SubscriptionStore,
    )

    @Provides
    fun provideDispatcher(): FluxDispatcher {
        return sharedDispatcher
    }

    /**
     * Dagger resolves the dispatcher, use case and store through the providers in this module, so
     * the bundle holds the same shared dispatcher and store the use case was built with.
     */
    @Provides
    fun provideSubscriptionFragmentDiBundle(
        dispatcher: FluxDispatcher,
        useCase: SubscriptionUseCase,
        store: SubscriptionStore,
    ): SubscriptionFragmentDiBundle {
        return SubscriptionFragmentDiBundle(
            dispatcher,
            useCase,
            store,
        )
    }

    @Provides
    fun provideSubscriptionUseCase(
        accountRep: AccountRepository,
        constantsRep: ConstantsRepository,
        subscriptionRep: SubscriptionRepository,
        debugConfigRep: DebugConfigRepository,
        actionLogUseCase: ActionLogUseCase,
        store: SubscriptionStore,
        dispatcher: FluxDispatcher,
        disposables: CompositeDisposable,
    ): SubscriptionUseCase {
        // The use case gets the shared store and dispatcher from this module and a
        // CompositeDisposable supplied by another binding in the graph.
        return SubscriptionUseCaseImpl(
            accountRep,
            constantsRep,
            subscriptionRep,
            debugConfigRep,
            actionLogUseCase,
            dispatcher,
            store,
            disposables,
        )
    }

    @Provides
    fun provideSubscriptionStore(): SubscriptionStore {
        return sharedStore
    }
}
