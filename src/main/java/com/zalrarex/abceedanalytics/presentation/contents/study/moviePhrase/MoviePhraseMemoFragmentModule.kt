/*
 * Dagger module that builds the movie phrase memo screen's store, use case and presenter. The
 * dispatcher and the CompositeDisposable come from elsewhere in the graph and are passed to both
 * the presenter and the use case. The repositories are passed to the use case only.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.AWSRepository
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoUseCaseImpl
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Module
class MoviePhraseMemoFragmentModule {
    /**
     * The presenter is built from the dispatcher, the store and the shared disposables.
     */
    @Provides
    fun provideMoviePhraseMemoPresenter(
        dispatcher: FluxDispatcher,
        store: MoviePhraseMemoStore,
        useCase: MoviePhraseMemoUseCase,
        disposables: CompositeDisposable
    ): MoviePhraseMemoPresenter =
            MoviePhraseMemoPresenter(
                    dispatcher = dispatcher,
                    store = store,
                    disposables = disposables
            )

    /**
     * Unscoped, so Dagger calls this each time a MoviePhraseMemoStore is requested, with no
     * dependencies.
     */
    @Provides
    fun provideMoviePhraseMemoStore(

    ): MoviePhraseMemoStore = MoviePhraseMemoStore()

    /**
     * Binds the MoviePhraseMemoUseCase interface to MoviePhraseMemoUseCaseImpl. The implementation
     * receives the dispatcher, the store, five repositories and the same disposables container.
     */
    @Provides
    fun provideMoviePhraseMemoUseCase(
        dispatcher: FluxDispatcher,
        store: MoviePhraseMemoStore,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        memoRep: MemoRepository,
        awsRep: AWSRepository,
        disposables: CompositeDisposable
    ): MoviePhraseMemoUseCase =
            MoviePhraseMemoUseCaseImpl(
                    dispatcher = dispatcher,
                    store = store,
                    accountRep = accountRep,
                    bookRep = bookRep,
                    contentsRep = contentsRep,
                    memoRep = memoRep,
                    awsRep = awsRep,
                    disposables = disposables
            )
}
