/*
 * Fills the presenter and store fields of a MovieSimplePhraseResultQuestionListFragment, using the
 * same presenter and store types as the result fragment's injector. create keeps the two
 * providers, and injectMembers takes a value from each on every call and assigns the presenter,
 * then the store, through the static setters, which callers can also use directly.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore;

public final class MovieSimplePhraseResultQuestionListFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider storeProvider;

  private MovieSimplePhraseResultQuestionListFragment_MembersInjector(
      Provider presenterProvider,
      Provider storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  // Untyped entry point of the injector interface.
  public void injectMembers(Object instance) {
    // An argument of any other type fails here with a ClassCastException before any field is set.
    injectMembers((MovieSimplePhraseResultQuestionListFragment) instance);
  }

  public void injectMembers(MovieSimplePhraseResultQuestionListFragment instance) {
    injectPresenter(instance, (MovieSimplePhraseResultPresenter) presenterProvider.get());
    injectStore(instance, (MovieSimplePhraseListStore) storeProvider.get());
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider storeProvider) {
    return new MovieSimplePhraseResultQuestionListFragment_MembersInjector(presenterProvider, storeProvider);
  }

  /**
   * Writes the field directly, so the fragment's presenter field must be visible from this
   * package.
   */
  public static void injectPresenter(
      MovieSimplePhraseResultQuestionListFragment instance,
      MovieSimplePhraseResultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStore(MovieSimplePhraseResultQuestionListFragment instance,
      MovieSimplePhraseListStore store) {
    instance.store = store;
  }
}
