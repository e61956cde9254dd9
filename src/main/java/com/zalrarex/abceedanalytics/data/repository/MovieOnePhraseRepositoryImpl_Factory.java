package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MovieOnePhraseApi;

/**
 * Factory for MovieOnePhraseRepositoryImpl; the private constructor leaves create() as the only
 * entry point.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MovieOnePhraseRepositoryImpl_Factory implements b_2<MovieOnePhraseRepositoryImpl> {
  private final f_2<SharedPreferences> refProvider;

  private final f_2<MovieOnePhraseApi> onePhraseApiProvider;

  private MovieOnePhraseRepositoryImpl_Factory(f_2<SharedPreferences> refProvider,
      f_2<MovieOnePhraseApi> onePhraseApiProvider) {
    this.refProvider = refProvider;
    this.onePhraseApiProvider = onePhraseApiProvider;
  }

  @Override
  public MovieOnePhraseRepositoryImpl get() {
    // SharedPreferences is resolved before the API, and every call yields a new repository; a null
    // provider throws here.
    return newInstance(refProvider.get(), onePhraseApiProvider.get());
  }

  public static MovieOnePhraseRepositoryImpl_Factory create(
      f_2<SharedPreferences> refProvider, f_2<MovieOnePhraseApi> onePhraseApiProvider) {
    return new MovieOnePhraseRepositoryImpl_Factory(refProvider, onePhraseApiProvider);
  }

  // Bypasses the providers; ref and onePhraseApi pass straight through without null checks.
  public static MovieOnePhraseRepositoryImpl newInstance(SharedPreferences ref,
      MovieOnePhraseApi onePhraseApi) {
    return new MovieOnePhraseRepositoryImpl(ref, onePhraseApi);
  }
}
