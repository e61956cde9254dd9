/*
 * Builds a MoviePhraseDictionaryContextMenuPresenter by asking
 * MoviePhraseDictionaryContextMenuModule for it. create stores the module and three providers.
 * Each get call pulls a dispatcher, a store and a use case from them, casts them and passes them
 * with the module to the static provide method. That method returns the module's result after a
 * non-null check.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuUseCase;

public final class MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuPresenterFactory implements Factory {
    private final Provider dispatcherProvider;
    private final MoviePhraseDictionaryContextMenuModule module;
    private final Provider storeProvider;
    private final Provider useCaseProvider;

    /**
     * Arguments come as module, dispatcher, store, use case. All holders are plain Provider, so
     * swapping two compiles and fails only at the casts in get.
     */
    private MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuPresenterFactory(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, Provider dispatcherProvider, Provider storeProvider, Provider useCaseProvider) {
        this.module = moviePhraseDictionaryContextMenuModule;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuPresenterFactory create(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, Provider dispatcherProvider, Provider storeProvider, Provider useCaseProvider) {
        return new MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuPresenterFactory(moviePhraseDictionaryContextMenuModule, dispatcherProvider, storeProvider, useCaseProvider);
    }

    @Override
    public MoviePhraseDictionaryContextMenuPresenter get() {
        // Providers are resolved on each call, in the order dispatcher, store, use case, so
        // whether those objects are new or shared is up to the providers.
        return provideMoviePhraseDictionaryContextMenuPresenter(this.module, (FluxDispatcher) this.dispatcherProvider.get(), (MoviePhraseDictionaryContextMenuStore) this.storeProvider.get(), (MoviePhraseDictionaryContextMenuUseCase) this.useCaseProvider.get());
    }

    /**
     * Static so that a caller with the three objects in hand can skip the providers. A null from
     * the module makes checkNotNullFromProvides throw instead of returning.
     */
    public static MoviePhraseDictionaryContextMenuPresenter provideMoviePhraseDictionaryContextMenuPresenter(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, FluxDispatcher fluxDispatcher, MoviePhraseDictionaryContextMenuStore moviePhraseDictionaryContextMenuStore, MoviePhraseDictionaryContextMenuUseCase moviePhraseDictionaryContextMenuUseCase) {
        // The module result passes through Preconditions.d before being returned.
        return (MoviePhraseDictionaryContextMenuPresenter) Preconditions.checkNotNullFromProvides(moviePhraseDictionaryContextMenuModule.provideMoviePhraseDictionaryContextMenuPresenter(fluxDispatcher, moviePhraseDictionaryContextMenuStore, moviePhraseDictionaryContextMenuUseCase));
    }
}
