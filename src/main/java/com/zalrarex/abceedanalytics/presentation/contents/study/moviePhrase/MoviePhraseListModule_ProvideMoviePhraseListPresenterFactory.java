package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListUseCase;

/**
 * The order here is use case, store, dispatcher, unlike the context-menu factory. All are f_2, so
 * mixing up create arguments compiles and fails only at the casts.
 */
public final class MoviePhraseListModule_ProvideMoviePhraseListPresenterFactory implements b_2 {
    private final f_2 dispatcherProvider;
    private final MoviePhraseListModule module;
    private final f_2 storeProvider;
    private final f_2 useCaseProvider;

    private MoviePhraseListModule_ProvideMoviePhraseListPresenterFactory(MoviePhraseListModule moviePhraseListModule, f_2 useCaseProvider, f_2 storeProvider, f_2 dispatcherProvider) {
        this.module = moviePhraseListModule;
        this.useCaseProvider = useCaseProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static MoviePhraseListModule_ProvideMoviePhraseListPresenterFactory create(MoviePhraseListModule moviePhraseListModule, f_2 useCaseProvider, f_2 storeProvider, f_2 dispatcherProvider) {
        return new MoviePhraseListModule_ProvideMoviePhraseListPresenterFactory(moviePhraseListModule, useCaseProvider, storeProvider, dispatcherProvider);
    }

    @Override
    public MoviePhraseListPresenter get() {
        // Every call pulls all three holders again and calls the module. No instance is kept
        // between calls.
        return provideMoviePhraseListPresenter(this.module, (MoviePhraseListUseCase) this.useCaseProvider.get(), (MoviePhraseListStore) this.storeProvider.get(), (FluxDispatcher) this.dispatcherProvider.get());
    }

    public static MoviePhraseListPresenter provideMoviePhraseListPresenter(MoviePhraseListModule moviePhraseListModule, MoviePhraseListUseCase moviePhraseListUseCase, MoviePhraseListStore moviePhraseListStore, FluxDispatcher fluxDispatcher) {
        return (MoviePhraseListPresenter) e_2.d(moviePhraseListModule.provideMoviePhraseListPresenter(moviePhraseListUseCase, moviePhraseListStore, fluxDispatcher));
    }
}
