package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MovieOnePhraseApi;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;

/**
 * Builds a MovieOnePhraseRepository from preferences and a MovieOnePhraseApi. Each get() calls the
 * module again, so nothing here makes the repository shared.
 */
public final class RepositoryModule_ProvideMovieOnePhraseRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private final f_2 onePhraseApiProvider;

  private RepositoryModule_ProvideMovieOnePhraseRepositoryFactory(RepositoryModule module,
      f_2 refProvider, f_2 onePhraseApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.onePhraseApiProvider = onePhraseApiProvider;
  }

  @Override
  public MovieOnePhraseRepository get() {
    // onePhraseApiProvider must yield a MovieOnePhraseApi. Otherwise the cast throws
    // ClassCastException, and only when get() runs.
    return provideMovieOnePhraseRepository(module, (SharedPreferences) refProvider.get(), (MovieOnePhraseApi) onePhraseApiProvider.get());
  }

  public static RepositoryModule_ProvideMovieOnePhraseRepositoryFactory create(
      RepositoryModule module, f_2 refProvider,
      f_2 onePhraseApiProvider) {
    return new RepositoryModule_ProvideMovieOnePhraseRepositoryFactory(module, refProvider, onePhraseApiProvider);
  }

  public static MovieOnePhraseRepository provideMovieOnePhraseRepository(RepositoryModule instance,
      SharedPreferences preferences, MovieOnePhraseApi movieOnePhraseApi) {
    return (MovieOnePhraseRepository) e_2.d(instance.provideMovieOnePhraseRepository(preferences, movieOnePhraseApi));
  }
}
