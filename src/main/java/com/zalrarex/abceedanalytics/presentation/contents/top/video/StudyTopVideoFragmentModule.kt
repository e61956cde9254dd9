/*
 * Supplies the video study top screen's objects inside a fragment's Hilt component. The presenter
 * gets three sync use cases plus the store and dispatcher. The use case gets the same store and
 * dispatcher together with four repositories, so both sides meet at one store per fragment. Only
 * the store binding is scoped, and the presenter and use case are built anew on each request.
 */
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
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class StudyTopVideoFragmentModule {
    /**
     * Unscoped, so each injection point gets its own presenter, though each one is given the
     * fragment's single store.
     */
    @Provides
    fun provideStudyTopVideoPresenter(
        myWordUseCase: SyncMyWordManageUseCase,
        contentsStatusUseCase: SyncManageContentsStatusUseCase,
        accountUseCase: SyncAccountManageUseCase,
        store: StudyTopVideoStore,
        useCase: StudyTopVideoUseCase,
        dispatcher: FluxDispatcher
    ): StudyTopVideoPresenter {
        // Arguments are passed by position, so this order has to follow the StudyTopVideoPresenter
        // constructor.
        return StudyTopVideoPresenter(
            myWordUseCase,
            contentsStatusUseCase,
            accountUseCase,
            store,
            dispatcher
        )
    }

    /**
     * This binding is fragment scoped, so every injection point in a fragment shares one
     * StudyTopVideoStore. The presenter and the use case therefore receive the same instance.
     */
    @Provides
    @FragmentScoped
    fun provideStudyTopVideoStore(): StudyTopVideoStore {
        // One store is created per fragment component, so a recreated fragment starts from a new,
        // empty store.
        return StudyTopVideoStore()
    }

    /**
     * This binding is unscoped, so each request builds a new StudyTopVideoUseCaseImpl with the
     * fragment's shared store.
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
        // The dispatcher and store come first, then the account, book, contents and movie
        // repositories, matching the constructor by position.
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
