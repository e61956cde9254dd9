package com.zalrarex.abceedanalytics.presentation.account.goal

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Goal-setting screen wiring. The use case and the presenter both take their FluxDispatcher,
 * GoalSettingStore and CompositeDisposable from the bindings below.
 */
@Module
class GoalSettingFragmentModule {

    private val fluxDispatcher = FluxDispatcher()
    private val goalSettingStore = GoalSettingStore()

    @Provides
    fun provideFluxDispatcher() =
        fluxDispatcher

    @Provides
    fun provideDisposable() =
        CompositeDisposable()

    @Provides
    fun provideGoalSettingStore() =
        goalSettingStore

    /**
     * GoalSettingUseCaseImpl takes store before CompositeDisposable, unlike this parameter list. Keep the argument
     * positions matched to its constructor when editing.
     */
    @Provides
    fun provideGoalSettingUseCase(
        dispatcher: FluxDispatcher,
        disposables: CompositeDisposable,
        store: GoalSettingStore,
        accountRep: AccountRepository,
    ): GoalSettingUseCase = GoalSettingUseCaseImpl(
        dispatcher,
        store,
        disposables,
        accountRep,
    )

    @Provides
    fun provideGoalSettingPresenter(
        dispatcher: FluxDispatcher,
        disposables: CompositeDisposable,
        store: GoalSettingStore,
        useCase: GoalSettingUseCase,
        accountUseCase: SyncAccountManageUseCase,
    ): GoalSettingPresenter =
        GoalSettingPresenter(
            dispatcher,
            disposables,
            store,
            accountUseCase,
        )
}
