/*
 * Supplies a MovieOnePhraseRepository: get() reads SharedPreferences from refProvider and a
 * MovieOnePhraseApi from onePhraseApiProvider, then passes both, with the module, to
 * provideMovieOnePhraseRepository. That static method calls the module method and throws
 * NullPointerException if it returns null. No result is cached, so each get() calls the module
 * again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MovieOnePhraseApi;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;

public final class RepositoryModule_ProvideMovieOnePhraseRepositoryFactory implements Factory {
  private final RepositoryModule module;

  private final Provider refProvider;

  /**
   * Yields the MovieOnePhraseApi; a wrong type shows up only as a ClassCastException in get().
   */
  private final Provider onePhraseApiProvider;

  private RepositoryModule_ProvideMovieOnePhraseRepositoryFactory(RepositoryModule module,
      Provider refProvider, Provider onePhraseApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.onePhraseApiProvider = onePhraseApiProvider;
  }

  @Override
  public MovieOnePhraseRepository get() {
    return provideMovieOnePhraseRepository(module, (SharedPreferences) refProvider.get(), (MovieOnePhraseApi) onePhraseApiProvider.get());
  }

  public static RepositoryModule_ProvideMovieOnePhraseRepositoryFactory create(
      RepositoryModule module, Provider refProvider,
      Provider onePhraseApiProvider) {
    // Keep refProvider before onePhraseApiProvider; the raw types let a swap compile.
    return new RepositoryModule_ProvideMovieOnePhraseRepositoryFactory(module, refProvider, onePhraseApiProvider);
  }

  public static MovieOnePhraseRepository provideMovieOnePhraseRepository(RepositoryModule instance,
      SharedPreferences preferences, MovieOnePhraseApi movieOnePhraseApi) {
    return (MovieOnePhraseRepository) Preconditions.checkNotNullFromProvides(instance.provideMovieOnePhraseRepository(preferences, movieOnePhraseApi));
  }
}
