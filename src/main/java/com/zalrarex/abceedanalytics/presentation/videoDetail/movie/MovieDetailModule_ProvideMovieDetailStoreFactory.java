package com.zalrarex.abceedanalytics.presentation.videoDetail.movie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailStore;

/**
 * Supplies MovieDetailStore from MovieDetailModule; each get() calls the module again.
 */
public final class MovieDetailModule_ProvideMovieDetailStoreFactory implements Factory<MovieDetailStore> {
    private final MovieDetailModule module;

    private MovieDetailModule_ProvideMovieDetailStoreFactory(MovieDetailModule module) {
        this.module = module;
    }

    public MovieDetailStore get() {
        return MovieDetailModule_ProvideMovieDetailStoreFactory.provideMovieDetailStore(module);
    }

    public static MovieDetailModule_ProvideMovieDetailStoreFactory create(MovieDetailModule module) {
        return new MovieDetailModule_ProvideMovieDetailStoreFactory(module);
    }

    /**
     * A null from the module fails the not-null check here.
     */
    public static MovieDetailStore provideMovieDetailStore(MovieDetailModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMovieDetailStore());
    }
}
