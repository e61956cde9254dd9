package com.zalrarex.abceedanalytics.presentation.account.goal

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import dagger.Module
import dagger.Provides
import f8.a_2

/**
 * Goal-setting screen wiring. The use case and the presenter both take their FluxDispatcher,
 * GoalSettingStore and a_2 from the bindings below.
 */
@Module
class GoalSettingFragmentModule {

    @Provides
    fun provideFluxDispatcher() =
        FluxDispatcher()

    @Provides
    fun provideDisposable() =
        a_2()

    @Provides
    fun provideGoalSettingStore() =
        GoalSettingStore()

    /**
     * GoalSettingUseCaseImpl takes store before a_2, unlike this parameter list. Keep the argument
     * positions matched to its constructor when editing.
     */
    @Provides
    fun provideGoalSettingUseCase(
        dispatcher: FluxDispatcher,
        disposables: a_2,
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
        disposables: a_2,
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
