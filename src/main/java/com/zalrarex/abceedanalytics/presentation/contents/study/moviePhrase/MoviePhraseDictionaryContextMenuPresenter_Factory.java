package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore;

/**
 * Calls the constructor directly, without the module. It needs only a dispatcher and a store,
 * unlike the module's presenter factory, which also takes a use case.
 */
public final class MoviePhraseDictionaryContextMenuPresenter_Factory implements b_2 {
    private final f_2 dispatcherProvider;
    private final f_2 storeProvider;

    private MoviePhraseDictionaryContextMenuPresenter_Factory(f_2 dispatcherProvider, f_2 storeProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
    }

    public static MoviePhraseDictionaryContextMenuPresenter_Factory create(f_2 dispatcherProvider, f_2 storeProvider) {
        return new MoviePhraseDictionaryContextMenuPresenter_Factory(dispatcherProvider, storeProvider);
    }

    @Override
    public MoviePhraseDictionaryContextMenuPresenter get() {
        return newInstance((FluxDispatcher) this.dispatcherProvider.get(), (MoviePhraseDictionaryContextMenuStore) this.storeProvider.get());
    }

    /**
     * Static so that callers who already hold the instances can skip the holders.
     */
    public static MoviePhraseDictionaryContextMenuPresenter newInstance(FluxDispatcher fluxDispatcher, MoviePhraseDictionaryContextMenuStore moviePhraseDictionaryContextMenuStore) {
        return new MoviePhraseDictionaryContextMenuPresenter(fluxDispatcher, moviePhraseDictionaryContextMenuStore);
    }
}
