/*
 * Supplies a MovieSimplePhraseMovieInfoStore from MovieOnePhraseFragmentModule with no further
 * inputs. get() goes through the static provide method, which asks the module and throws a
 * NullPointerException via Preconditions.checkNotNullFromProvides on a null result.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseMovieInfoStore;

public final class MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseMovieInfoStoreFactory implements Factory {
  /**
   * Sole state. Every get() calls the module anew, so sharing one store across callers is up to
   * the module.
   */
  private final MovieOnePhraseFragmentModule module;

  @Override
  public MovieSimplePhraseMovieInfoStore get() {
    return provideMovieSimplePhraseMovieInfoStore(module);
  }

  private MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseMovieInfoStoreFactory(
      MovieOnePhraseFragmentModule module) {
    this.module = module;
  }

  public static MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseMovieInfoStoreFactory create(
      MovieOnePhraseFragmentModule module) {
    return new MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseMovieInfoStoreFactory(module);
  }

  /**
   * The store returned here is the type the play use case factory casts its movie-store source to.
   */
  public static MovieSimplePhraseMovieInfoStore provideMovieSimplePhraseMovieInfoStore(
      MovieOnePhraseFragmentModule instance) {
    return (MovieSimplePhraseMovieInfoStore) Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhraseMovieInfoStore());
  }
}
