package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.IntroductionsApi;
import com.zalrarex.abceedanalytics.data.network.MovieApi;

/**
 * Builds a MovieRepositoryImpl from five stored f_2 values, kept in the same order as the
 * MovieRepositoryImpl constructor parameters so each value lands in the right slot.
 */
public final class MovieRepositoryImpl_Factory implements b_2 {
  private final f_2 refProvider;

  private final f_2 jsonProvider;

  private final f_2 movieApiProvider;

  private final f_2 booksApiProvider;

  private final f_2 introductionsApiProvider;

  private MovieRepositoryImpl_Factory(f_2 refProvider, f_2 jsonProvider,
      f_2 movieApiProvider, f_2 booksApiProvider, f_2 introductionsApiProvider) {
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
    this.movieApiProvider = movieApiProvider;
    this.booksApiProvider = booksApiProvider;
    this.introductionsApiProvider = introductionsApiProvider;
  }

  @Override
  public MovieRepositoryImpl get() {
    // Every call reads each provider again, left to right, and returns a new repository. A
    // provider that yields the wrong type fails here with ClassCastException.
    return newInstance((SharedPreferences) refProvider.get(), (Na.b_2) jsonProvider.get(), (MovieApi) movieApiProvider.get(), (BooksApi) booksApiProvider.get(), (IntroductionsApi) introductionsApiProvider.get());
  }

  public static MovieRepositoryImpl_Factory create(f_2 refProvider, f_2 jsonProvider,
      f_2 movieApiProvider, f_2 booksApiProvider, f_2 introductionsApiProvider) {
    return new MovieRepositoryImpl_Factory(refProvider, jsonProvider, movieApiProvider, booksApiProvider, introductionsApiProvider);
  }

  public static MovieRepositoryImpl newInstance(SharedPreferences ref, Na.b_2 json,
      MovieApi movieApi, BooksApi booksApi, IntroductionsApi introductionsApi) {
    return new MovieRepositoryImpl(ref, json, movieApi, booksApi, introductionsApi);
  }
}
