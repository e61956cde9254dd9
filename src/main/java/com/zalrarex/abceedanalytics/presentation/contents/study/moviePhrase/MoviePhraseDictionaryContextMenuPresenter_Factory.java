/*
 * Builds a MoviePhraseDictionaryContextMenuPresenter by calling its constructor with a dispatcher
 * and a store taken from two providers, without going through the module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore;

public final class MoviePhraseDictionaryContextMenuPresenter_Factory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider storeProvider;

    private MoviePhraseDictionaryContextMenuPresenter_Factory(Provider dispatcherProvider, Provider storeProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
    }

    public static MoviePhraseDictionaryContextMenuPresenter_Factory create(Provider dispatcherProvider, Provider storeProvider) {
        return new MoviePhraseDictionaryContextMenuPresenter_Factory(dispatcherProvider, storeProvider);
    }

    @Override
    public MoviePhraseDictionaryContextMenuPresenter get() {
        // Both providers are read anew on each get, dispatcher first, and newInstance uses new, so
        // each call yields a new presenter.
        return newInstance((FluxDispatcher) this.dispatcherProvider.get(), (MoviePhraseDictionaryContextMenuStore) this.storeProvider.get());
    }

    /**
     * Calls the constructor directly, with no null check on either argument and no module
     * involved.
     */
    public static MoviePhraseDictionaryContextMenuPresenter newInstance(FluxDispatcher fluxDispatcher, MoviePhraseDictionaryContextMenuStore moviePhraseDictionaryContextMenuStore) {
        return new MoviePhraseDictionaryContextMenuPresenter(fluxDispatcher, moviePhraseDictionaryContextMenuStore);
    }
}
