/*
 * Tells Hilt how to build the appeal dialog's presenter, store and use case for fragment
 * injection. None of the providers is scoped, so Dagger calls them anew for each request, and each
 * dependent gets its own instance. The dispatcher, the CompositeDisposable and the four
 * repositories come from bindings declared elsewhere.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AppealRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.UsersRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Installed in FragmentComponent, so these bindings can be injected into Hilt fragments such as
 * AppealVideoDialogFragment.
 */
@InstallIn(FragmentComponent::class)
@Module
class AppealVideoDialogFragmentModule {
    @Provides
    fun provideAppealVideoPresenter(
        dispatcher: FluxDispatcher,
        store: AppealVideoStore,
        useCase: AppealVideoUseCase,
        disposables: CompositeDisposable): AppealVideoPresenter {
        return AppealVideoPresenter(dispatcher = dispatcher, store = store, disposables = disposables)
    }

    @Provides
    fun provideAppealVideoStore(): AppealVideoStore {
        return AppealVideoStore()
    }

    /**
     * Builds the implementation that holds the repositories; callers receive it only as the
     * AppealVideoUseCase interface.
     */
    @Provides
    fun provideAppealVideoUseCase(
        dispatcher: FluxDispatcher,
        store: AppealVideoStore,
        disposables: CompositeDisposable,
        accountRep: AccountRepository,
        appealRep: AppealRepository,
        usersRep: UsersRepository,
        recordRep: RecordRepository
    ): AppealVideoUseCase {
        return AppealVideoUseCaseImpl(
            dispatcher = dispatcher,
            store = store,
            disposables = disposables,
            accountRep = accountRep,
            usersRep = usersRep,
            appealRep = appealRep,
            recordRep = recordRep
        )
    }
}
