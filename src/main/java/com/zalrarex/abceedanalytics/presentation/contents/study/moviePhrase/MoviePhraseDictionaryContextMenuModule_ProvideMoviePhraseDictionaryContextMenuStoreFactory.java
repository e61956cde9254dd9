package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore;

/**
 * The store comes from the module with no inputs, so only the module instance is kept.
 */
public final class MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuStoreFactory implements b_2 {
    private final MoviePhraseDictionaryContextMenuModule module;

    private MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuStoreFactory(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule) {
        this.module = moviePhraseDictionaryContextMenuModule;
    }

    public static MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuStoreFactory create(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule) {
        return new MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuStoreFactory(moviePhraseDictionaryContextMenuModule);
    }

    @Override
    public MoviePhraseDictionaryContextMenuStore get() {
        // Every call invokes the module again. Sharing one store between presenter and use case
        // depends on caching outside this class.
        return provideMoviePhraseDictionaryContextMenuStore(this.module);
    }

    public static MoviePhraseDictionaryContextMenuStore provideMoviePhraseDictionaryContextMenuStore(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule) {
        return (MoviePhraseDictionaryContextMenuStore) e_2.d(moviePhraseDictionaryContextMenuModule.provideMoviePhraseDictionaryContextMenuStore());
    }
}
