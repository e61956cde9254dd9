/*
 * Supplies the MovieSceneMovieInfoStore by delegating to the provideMovieSceneMovieInfoStore
 * method of the MovieScenePlayerFragmentModule held in this factory. The module is fixed at
 * create() time, and each get() call goes back to the module. The static provide method is
 * callable without a factory instance.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore;

public final class MovieScenePlayerFragmentModule_ProvideMovieSceneMovieInfoStoreFactory implements Factory<MovieSceneMovieInfoStore> {
  private final MovieScenePlayerFragmentModule module;

  @Override
  public MovieSceneMovieInfoStore get() {
    return provideMovieSceneMovieInfoStore(module);
  }

  private MovieScenePlayerFragmentModule_ProvideMovieSceneMovieInfoStoreFactory(
      MovieScenePlayerFragmentModule module) {
    this.module = module;
  }

  public static MovieScenePlayerFragmentModule_ProvideMovieSceneMovieInfoStoreFactory create(
      MovieScenePlayerFragmentModule module) {
    return new MovieScenePlayerFragmentModule_ProvideMovieSceneMovieInfoStoreFactory(module);
  }

  public static MovieSceneMovieInfoStore provideMovieSceneMovieInfoStore(
      MovieScenePlayerFragmentModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null store never reaches injection.
    return Preconditions.checkNotNullFromProvides(module.provideMovieSceneMovieInfoStore());
  }
}
