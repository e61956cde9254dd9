/*
 * Supplies a MovieSimplePhraseStore from MovieOnePhraseFragmentModule with no further inputs.
 * get() delegates to the static provide method, which calls the module and throws a
 * NullPointerException via Preconditions.checkNotNullFromProvides on a null result.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStore;

public final class MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStoreFactory implements Factory {
  /**
   * Sole state. Each get() asks the module again, so whether one store is shared depends on the
   * module.
   */
  private final MovieOnePhraseFragmentModule module;

  @Override
  public MovieSimplePhraseStore get() {
    return provideMovieSimplePhraseStore(module);
  }

  private MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStoreFactory(
      MovieOnePhraseFragmentModule module) {
    this.module = module;
  }

  public static MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStoreFactory create(
      MovieOnePhraseFragmentModule module) {
    return new MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStoreFactory(module);
  }

  public static MovieSimplePhraseStore provideMovieSimplePhraseStore(
      MovieOnePhraseFragmentModule instance) {
    return (MovieSimplePhraseStore) Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhraseStore());
  }
}
