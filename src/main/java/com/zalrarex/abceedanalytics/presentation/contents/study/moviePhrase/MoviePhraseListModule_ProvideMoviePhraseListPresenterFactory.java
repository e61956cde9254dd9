/*
 * Builds a MoviePhraseListPresenter through MoviePhraseListModule from a use case, a store and a
 * dispatcher. create keeps the module and three providers. get resolves them in that order, casts
 * each, and passes them to the static provide method, which returns the module's result after a
 * non-null check.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListUseCase;

/**
 * The order here is use case, store, dispatcher, unlike the context-menu factory. All are Provider, so
 * mixing up create arguments compiles and fails only at the casts.
 */
public final class MoviePhraseListModule_ProvideMoviePhraseListPresenterFactory implements Factory {
    private final Provider dispatcherProvider;
    private final MoviePhraseListModule module;
    private final Provider storeProvider;
    private final Provider useCaseProvider;

    /**
     * Each provider is stored under the field of its own name. The field block is alphabetical and
     * does not reflect this order.
     */
    private MoviePhraseListModule_ProvideMoviePhraseListPresenterFactory(MoviePhraseListModule moviePhraseListModule, Provider useCaseProvider, Provider storeProvider, Provider dispatcherProvider) {
        this.module = moviePhraseListModule;
        this.useCaseProvider = useCaseProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static MoviePhraseListModule_ProvideMoviePhraseListPresenterFactory create(MoviePhraseListModule moviePhraseListModule, Provider useCaseProvider, Provider storeProvider, Provider dispatcherProvider) {
        return new MoviePhraseListModule_ProvideMoviePhraseListPresenterFactory(moviePhraseListModule, useCaseProvider, storeProvider, dispatcherProvider);
    }

    @Override
    public MoviePhraseListPresenter get() {
        // Providers are read on every call, use case first. If one throws, the later ones are
        // never read and the module is not called.
        return provideMoviePhraseListPresenter(this.module, (MoviePhraseListUseCase) this.useCaseProvider.get(), (MoviePhraseListStore) this.storeProvider.get(), (FluxDispatcher) this.dispatcherProvider.get());
    }

    /**
     * Static so that callers holding the three objects can skip the providers. A null from the
     * module makes checkNotNullFromProvides throw NullPointerException.
     */
    public static MoviePhraseListPresenter provideMoviePhraseListPresenter(MoviePhraseListModule moviePhraseListModule, MoviePhraseListUseCase moviePhraseListUseCase, MoviePhraseListStore moviePhraseListStore, FluxDispatcher fluxDispatcher) {
        return (MoviePhraseListPresenter) Preconditions.checkNotNullFromProvides(moviePhraseListModule.provideMoviePhraseListPresenter(moviePhraseListUseCase, moviePhraseListStore, fluxDispatcher));
    }
}
