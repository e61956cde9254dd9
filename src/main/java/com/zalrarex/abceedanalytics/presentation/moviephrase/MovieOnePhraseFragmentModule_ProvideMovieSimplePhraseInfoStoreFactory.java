/*
 * Supplies a MovieSimplePhraseInfoStore from MovieOnePhraseFragmentModule, which needs no other
 * inputs. get() calls the static provide method, which asks the module and throws a
 * NullPointerException through Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoStore;

public final class MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseInfoStoreFactory implements Factory {
  /**
   * The only state held. Each get() asks this module again, so whether callers share one store
   * depends on the module.
   */
  private final MovieOnePhraseFragmentModule module;

  @Override
  public MovieSimplePhraseInfoStore get() {
    return provideMovieSimplePhraseInfoStore(module);
  }

  private MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseInfoStoreFactory(
      MovieOnePhraseFragmentModule module) {
    this.module = module;
  }

  public static MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseInfoStoreFactory create(
      MovieOnePhraseFragmentModule module) {
    return new MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseInfoStoreFactory(module);
  }

  public static MovieSimplePhraseInfoStore provideMovieSimplePhraseInfoStore(
      MovieOnePhraseFragmentModule instance) {
    return (MovieSimplePhraseInfoStore) Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhraseInfoStore());
  }
}
