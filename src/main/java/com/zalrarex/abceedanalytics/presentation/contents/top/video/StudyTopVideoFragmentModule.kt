package com.zalrarex.abceedanalytics.presentation.contents.top.video

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed in FragmentComponent, so these bindings can only be injected into fragments and live
 * per fragment.
 */
@Module
@InstallIn(FragmentComponent::class)
class StudyTopVideoFragmentModule {
    @Provides
    fun provideStudyTopVideoPresenter(
        myWordUseCase: SyncMyWordManageUseCase,
        contentsStatusUseCase: SyncManageContentsStatusUseCase,
        accountUseCase: SyncAccountManageUseCase,
        store: StudyTopVideoStore,
        useCase: StudyTopVideoUseCase,
        dispatcher: FluxDispatcher
    ): StudyTopVideoPresenter {
        return StudyTopVideoPresenter(
            myWordUseCase,
            contentsStatusUseCase,
            accountUseCase,
            store,
            dispatcher
        )
    }

    /**
     * This binding has no scope, so every injection point gets its own StudyTopVideoStore. The
     * presenter and the use case therefore receive separate instances.
     */
    @Provides
    fun provideStudyTopVideoStore(): StudyTopVideoStore {
        return StudyTopVideoStore()
    }

    /**
     * This binding is also unscoped, so each request builds a new StudyTopVideoUseCaseImpl with a
     * freshly provided store.
     */
    @Provides
    fun provideStudyTopVideoUseCase(
        dispatcher: FluxDispatcher,
        store: StudyTopVideoStore,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        movieRep: MovieRepository
    ): StudyTopVideoUseCase {
        return StudyTopVideoUseCaseImpl(
            dispatcher,
            store,
            accountRep,
            bookRep,
            contentsRep,
            movieRep
        )
    }
}
