/*
 * Supplies a MoviePhraseDictionaryContextMenuStore by calling the module's provide method each
 * time get runs, with a non-null check on the result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore;

public final class MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuStoreFactory implements Factory {
    private final MoviePhraseDictionaryContextMenuModule module;

    private MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuStoreFactory(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule) {
        this.module = moviePhraseDictionaryContextMenuModule;
    }

    public static MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuStoreFactory create(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule) {
        return new MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuStoreFactory(moviePhraseDictionaryContextMenuModule);
    }

    @Override
    public MoviePhraseDictionaryContextMenuStore get() {
        // Nothing is cached here, so each get yields whatever the module returns on that call. Any
        // sharing has to come from the module or a wrapping provider.
        return provideMoviePhraseDictionaryContextMenuStore(this.module);
    }

    /**
     * A null from the module makes checkNotNullFromProvides throw a NullPointerException rather
     * than pass null on.
     */
    public static MoviePhraseDictionaryContextMenuStore provideMoviePhraseDictionaryContextMenuStore(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule) {
        return (MoviePhraseDictionaryContextMenuStore) Preconditions.checkNotNullFromProvides(moviePhraseDictionaryContextMenuModule.provideMoviePhraseDictionaryContextMenuStore());
    }
}
