package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.IntroductionsApi;
import com.zalrarex.abceedanalytics.data.network.MovieApi;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;

/**
 * Builds a MovieRepository from five providers: preferences, the Na.b_2 value from jsonProvider,
 * and the movie, books and introductions APIs. No instance is kept between calls.
 */
public final class RepositoryModule_ProvideMovieRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private final f_2 jsonProvider;

  private final f_2 movieApiProvider;

  private final f_2 booksApiProvider;

  private final f_2 introductionsApiProvider;

  private RepositoryModule_ProvideMovieRepositoryFactory(RepositoryModule module,
      f_2 refProvider, f_2 jsonProvider,
      f_2 movieApiProvider, f_2 booksApiProvider,
      f_2 introductionsApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
    this.movieApiProvider = movieApiProvider;
    this.booksApiProvider = booksApiProvider;
    this.introductionsApiProvider = introductionsApiProvider;
  }

  @Override
  public MovieRepository get() {
    // Providers are asked left to right and each result is cast. An exception from any provider or
    // cast aborts the build before the module is called.
    return provideMovieRepository(module, (SharedPreferences) refProvider.get(), (Na.b_2) jsonProvider.get(), (MovieApi) movieApiProvider.get(), (BooksApi) booksApiProvider.get(), (IntroductionsApi) introductionsApiProvider.get());
  }

  /**
   * The three API providers share the type f_2, so a swapped order compiles. It only fails at the
   * casts in get().
   */
  public static RepositoryModule_ProvideMovieRepositoryFactory create(RepositoryModule module,
      f_2 refProvider, f_2 jsonProvider,
      f_2 movieApiProvider, f_2 booksApiProvider,
      f_2 introductionsApiProvider) {
    return new RepositoryModule_ProvideMovieRepositoryFactory(module, refProvider, jsonProvider, movieApiProvider, booksApiProvider, introductionsApiProvider);
  }

  public static MovieRepository provideMovieRepository(RepositoryModule instance,
      SharedPreferences preferences, Na.b_2 jsonConverter, MovieApi movieApi,
      BooksApi booksApi, IntroductionsApi introductionsApi) {
    return (MovieRepository) e_2.d(instance.provideMovieRepository(preferences, jsonConverter, movieApi, booksApi, introductionsApi));
  }
}
