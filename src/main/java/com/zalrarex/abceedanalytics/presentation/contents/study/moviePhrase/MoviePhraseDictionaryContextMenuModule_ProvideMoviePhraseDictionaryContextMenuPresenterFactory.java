package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuUseCase;

/**
 * Builds the presenter through the module. The module takes its arguments in the order dispatcher,
 * store, use case.
 */
public final class MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuPresenterFactory implements b_2 {
    private final f_2 dispatcherProvider;
    private final MoviePhraseDictionaryContextMenuModule module;
    private final f_2 storeProvider;
    private final f_2 useCaseProvider;

    private MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuPresenterFactory(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, f_2 dispatcherProvider, f_2 storeProvider, f_2 useCaseProvider) {
        this.module = moviePhraseDictionaryContextMenuModule;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuPresenterFactory create(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, f_2 dispatcherProvider, f_2 storeProvider, f_2 useCaseProvider) {
        return new MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuPresenterFactory(moviePhraseDictionaryContextMenuModule, dispatcherProvider, storeProvider, useCaseProvider);
    }

    @Override
    public MoviePhraseDictionaryContextMenuPresenter get() {
        // Each call asks all three holders again and calls the module again. Nothing is cached
        // here, so repeated calls may yield distinct presenters.
        return provideMoviePhraseDictionaryContextMenuPresenter(this.module, (FluxDispatcher) this.dispatcherProvider.get(), (MoviePhraseDictionaryContextMenuStore) this.storeProvider.get(), (MoviePhraseDictionaryContextMenuUseCase) this.useCaseProvider.get());
    }

    public static MoviePhraseDictionaryContextMenuPresenter provideMoviePhraseDictionaryContextMenuPresenter(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, FluxDispatcher fluxDispatcher, MoviePhraseDictionaryContextMenuStore moviePhraseDictionaryContextMenuStore, MoviePhraseDictionaryContextMenuUseCase moviePhraseDictionaryContextMenuUseCase) {
        // The module result passes through e_2.d before being returned.
        return (MoviePhraseDictionaryContextMenuPresenter) e_2.d(moviePhraseDictionaryContextMenuModule.provideMoviePhraseDictionaryContextMenuPresenter(fluxDispatcher, moviePhraseDictionaryContextMenuStore, moviePhraseDictionaryContextMenuUseCase));
    }
}
