/*
 * Supplies a MovieSceneListStore from MovieSceneListFragmentModule. The factory stores the module
 * at creation, and each get forwards to the static provide method.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore;

public final class MovieSceneListFragmentModule_ProvideMovieSceneListStoreFactory implements Factory<MovieSceneListStore> {
  private final MovieSceneListFragmentModule module;

  private MovieSceneListFragmentModule_ProvideMovieSceneListStoreFactory(
      MovieSceneListFragmentModule module) {
    // The module is kept as given; create is the only way to construct this class.
    this.module = module;
  }

  @Override
  public MovieSceneListStore get() {
    // There is no caching: each call reaches the module again.
    return provideMovieSceneListStore(module);
  }

  public static MovieSceneListFragmentModule_ProvideMovieSceneListStoreFactory create(
      MovieSceneListFragmentModule module) {
    return new MovieSceneListFragmentModule_ProvideMovieSceneListStoreFactory(module);
  }

  /**
   * Can be used without a factory instance; throws NullPointerException when the module returns
   * null.
   */
  public static MovieSceneListStore provideMovieSceneListStore(
      MovieSceneListFragmentModule instance) {
    // Checks the provided instance for null.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieSceneListStore());
  }
}
