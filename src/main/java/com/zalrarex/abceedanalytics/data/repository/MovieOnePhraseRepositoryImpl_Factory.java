/*
 * Supplies MovieOnePhraseRepositoryImpl to Dagger from a SharedPreferences provider and a
 * MovieOnePhraseApi provider; create() stores them, and each get() resolves them, preferences
 * first, before calling newInstance().
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.MovieOnePhraseApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MovieOnePhraseRepositoryImpl_Factory implements Factory<MovieOnePhraseRepositoryImpl> {
  private final Provider<SharedPreferences> refProvider;

  // Comes second in every signature in this class, after the preferences, matching the order of
  // the repository constructor.
  private final Provider<MovieOnePhraseApi> onePhraseApiProvider;

  private MovieOnePhraseRepositoryImpl_Factory(Provider<SharedPreferences> refProvider,
      Provider<MovieOnePhraseApi> onePhraseApiProvider) {
    this.refProvider = refProvider;
    this.onePhraseApiProvider = onePhraseApiProvider;
  }

  @Override
  public MovieOnePhraseRepositoryImpl get() {
    return newInstance(refProvider.get(), onePhraseApiProvider.get());
  }

  public static MovieOnePhraseRepositoryImpl_Factory create(
      Provider<SharedPreferences> refProvider, Provider<MovieOnePhraseApi> onePhraseApiProvider) {
    return new MovieOnePhraseRepositoryImpl_Factory(refProvider, onePhraseApiProvider);
  }

  // Builds the repository directly from resolved objects with no provider involved; get() also
  // ends here after resolving both providers.
  public static MovieOnePhraseRepositoryImpl newInstance(SharedPreferences ref,
      MovieOnePhraseApi onePhraseApi) {
    return new MovieOnePhraseRepositoryImpl(ref, onePhraseApi);
  }
}
