/*
 * Hilt bindings for the one-phrase list screen, installed in FragmentComponent. The store and the
 * use case are fragment-scoped. Within one fragment, the use case and every injection of
 * MovieSimplePhraseListStore, including the fragment's own field, therefore share a single
 * instance.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class MovieOnePhraseListFragmentModule {
    /**
     * Unscoped, so Hilt builds a new presenter each time one is requested in this component.
     */
    @Provides
    fun provideMovieOnePhraseListPresenter(
        listUseCase: MovieSimplePhraseListUseCase,
        dispatcher: FluxDispatcher,
        accountRep: AccountRepository,
    ): MovieOnePhraseListPresenter {
        return MovieOnePhraseListPresenter(dispatcher, accountRep)
    }

    /**
     * Fragment-scoped: one store per fragment component, shared by every injection point in it.
     */
    @Provides
    @FragmentScoped
    fun provideMovieSimplePhraseListStore(
    ): MovieSimplePhraseListStore {
        return MovieSimplePhraseListStore()
    }

    /**
     * Built once per fragment component, and it gets the scoped listStore, the same instance the
     * fragment wraps in its ViewModel.
     */
    @Provides
    @FragmentScoped
    fun provideMovieSimplePhraseListUseCase(
        dispatcher: FluxDispatcher,
        simplePhraseUseCase: MovieSimplePhraseUseCase,
        listStore: MovieSimplePhraseListStore,
        opLogUseCase: OperationLogUseCase,
    ): MovieSimplePhraseListUseCase {
        return MovieSimplePhraseListUseCase(dispatcher, simplePhraseUseCase, listStore, opLogUseCase)
    }
}
