/*
 * Supplies a MovieSimplePhraseListStore to Dagger by delegating to the module held in the field.
 * create builds the factory, and get calls the static provide method, which rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore;

public final class MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListStoreFactory implements Factory<MovieSimplePhraseListStore> {
  private final MovieOnePhraseListFragmentModule module;

  private MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListStoreFactory(
      MovieOnePhraseListFragmentModule module) {
    this.module = module;
  }

  @Override
  public MovieSimplePhraseListStore get() {
    // Nothing is cached here, so each call goes back to the module.
    return provideMovieSimplePhraseListStore(module);
  }

  public static MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListStoreFactory create(
      MovieOnePhraseListFragmentModule module) {
    return new MovieOnePhraseListFragmentModule_ProvideMovieSimplePhraseListStoreFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null, so callers never receive a
   * null store from this path.
   */
  public static MovieSimplePhraseListStore provideMovieSimplePhraseListStore(
      MovieOnePhraseListFragmentModule instance) {
    // Checks the provided instance for null.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhraseListStore());
  }
}
