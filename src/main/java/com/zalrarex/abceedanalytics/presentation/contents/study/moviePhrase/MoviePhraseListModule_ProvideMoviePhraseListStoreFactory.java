/*
 * Supplies a MoviePhraseListStore by calling the module's provide method on every get, with a
 * non-null check on the result and no caching of its own.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListStore;

public final class MoviePhraseListModule_ProvideMoviePhraseListStoreFactory implements Factory {
    private final MoviePhraseListModule module;

    private MoviePhraseListModule_ProvideMoviePhraseListStoreFactory(MoviePhraseListModule moviePhraseListModule) {
        this.module = moviePhraseListModule;
    }

    public static MoviePhraseListModule_ProvideMoviePhraseListStoreFactory create(MoviePhraseListModule moviePhraseListModule) {
        return new MoviePhraseListModule_ProvideMoviePhraseListStoreFactory(moviePhraseListModule);
    }

    @Override
    public MoviePhraseListStore get() {
        // Each get asks the module again, so whether callers share a store depends on the module
        // or on a scoping wrapper around this factory.
        return provideMoviePhraseListStore(this.module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static MoviePhraseListStore provideMoviePhraseListStore(MoviePhraseListModule moviePhraseListModule) {
        return (MoviePhraseListStore) Preconditions.checkNotNullFromProvides(moviePhraseListModule.provideMoviePhraseListStore());
    }
}
