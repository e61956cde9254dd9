/*
 * Supplies a MovieSceneDetailStore by asking MovieSceneListFragmentModule for it. The factory
 * holds only the module, has no other dependencies, and checks the returned store for null.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore;

public final class MovieSceneListFragmentModule_ProvideMovieSceneDetailStoreFactory implements Factory<MovieSceneDetailStore> {
  private final MovieSceneListFragmentModule module;

  private MovieSceneListFragmentModule_ProvideMovieSceneDetailStoreFactory(
      MovieSceneListFragmentModule module) {
    this.module = module;
  }

  @Override
  public MovieSceneDetailStore get() {
    // Delegates to the module on every call; this factory keeps no store.
    return provideMovieSceneDetailStore(module);
  }

  public static MovieSceneListFragmentModule_ProvideMovieSceneDetailStoreFactory create(
      MovieSceneListFragmentModule module) {
    return new MovieSceneListFragmentModule_ProvideMovieSceneDetailStoreFactory(module);
  }

  /**
   * A null from the module method becomes a NullPointerException here rather than reaching the
   * injection target.
   */
  public static MovieSceneDetailStore provideMovieSceneDetailStore(
      MovieSceneListFragmentModule instance) {
    // Checks the provided instance for null.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieSceneDetailStore());
  }
}
