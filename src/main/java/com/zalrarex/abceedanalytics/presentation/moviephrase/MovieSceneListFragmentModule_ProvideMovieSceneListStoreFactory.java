package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore;

/**
 * Module-backed. Nothing is kept here, so every get() call runs provideMovieSceneListStore again.
 */
public final class MovieSceneListFragmentModule_ProvideMovieSceneListStoreFactory implements b_2<MovieSceneListStore> {
  private final MovieSceneListFragmentModule module;

  private MovieSceneListFragmentModule_ProvideMovieSceneListStoreFactory(
      MovieSceneListFragmentModule module) {
    this.module = module;
  }

  @Override
  public MovieSceneListStore get() {
    return provideMovieSceneListStore(module);
  }

  public static MovieSceneListFragmentModule_ProvideMovieSceneListStoreFactory create(
      MovieSceneListFragmentModule module) {
    return new MovieSceneListFragmentModule_ProvideMovieSceneListStoreFactory(module);
  }

  public static MovieSceneListStore provideMovieSceneListStore(
      MovieSceneListFragmentModule instance) {
    // Checks the provided instance for null.
    return e_2.d(instance.provideMovieSceneListStore());
  }
}
