/*
 * Fills a MovieSimplePhrasePlayerFragment's presenter, movieStore and store fields from three
 * providers. create builds the injector, and injectMembers fetches one value from each provider
 * and assigns it. The static inject methods set one field each, so any field can be set on its
 * own.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseMovieInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStore;

public final class MovieSimplePhrasePlayerFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider movieStoreProvider;

  private final Provider storeProvider;

  private MovieSimplePhrasePlayerFragment_MembersInjector(
      Provider presenterProvider,
      Provider movieStoreProvider,
      Provider storeProvider) {
    this.presenterProvider = presenterProvider;
    this.movieStoreProvider = movieStoreProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider movieStoreProvider,
      Provider storeProvider) {
    return new MovieSimplePhrasePlayerFragment_MembersInjector(presenterProvider, movieStoreProvider, storeProvider);
  }

  /**
   * Entry point from the untyped MembersInjector interface; passing anything other than a
   * MovieSimplePhrasePlayerFragment throws a ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MovieSimplePhrasePlayerFragment) instance);
  }

  /**
   * Sets the presenter first, then movieStore, then store. Each call fetches new values from the
   * providers, so injecting the same fragment twice replaces all three fields.
   */
  public void injectMembers(MovieSimplePhrasePlayerFragment instance) {
    injectPresenter(instance, (MovieSimplePhrasePresenter) presenterProvider.get());
    injectMovieStore(instance, (MovieSimplePhraseMovieInfoStore) movieStoreProvider.get());
    injectStore(instance, (MovieSimplePhraseStore) storeProvider.get());
  }

  public static void injectMovieStore(MovieSimplePhrasePlayerFragment instance,
      MovieSimplePhraseMovieInfoStore movieStore) {
    // Writes the field directly, so the fragment's fields must be visible within this package
    // rather than private.
    instance.movieStore = movieStore;
  }

  public static void injectPresenter(MovieSimplePhrasePlayerFragment instance,
      MovieSimplePhrasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStore(MovieSimplePhrasePlayerFragment instance,
      MovieSimplePhraseStore store) {
    instance.store = store;
  }
}
