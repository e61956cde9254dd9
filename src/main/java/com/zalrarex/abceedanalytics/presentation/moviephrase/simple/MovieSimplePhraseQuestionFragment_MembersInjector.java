/*
 * Sets a MovieSimplePhraseQuestionFragment's presenter and pronounceStore fields from two
 * providers. injectMembers fetches and assigns both in turn, while the static inject methods each
 * set one field directly.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceStore;

public final class MovieSimplePhraseQuestionFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider pronounceStoreProvider;

  private MovieSimplePhraseQuestionFragment_MembersInjector(
      Provider presenterProvider,
      Provider pronounceStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.pronounceStoreProvider = pronounceStoreProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider pronounceStoreProvider) {
    return new MovieSimplePhraseQuestionFragment_MembersInjector(presenterProvider, pronounceStoreProvider);
  }

  /**
   * Untyped entry point; any object other than a MovieSimplePhraseQuestionFragment causes a
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MovieSimplePhraseQuestionFragment) instance);
  }

  public void injectMembers(MovieSimplePhraseQuestionFragment instance) {
    // The two fields are independent assignments, the presenter before the store. Each call to
    // injectMembers fetches fresh values and overwrites whatever the fragment held.
    injectPresenter(instance, (MovieSimplePhraseQuestionPresenter) presenterProvider.get());
    injectPronounceStore(instance, (MovieSimplePhraseTrainingPronounceStore) pronounceStoreProvider.get());
  }

  public static void injectPresenter(MovieSimplePhraseQuestionFragment instance,
      MovieSimplePhraseQuestionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPronounceStore(MovieSimplePhraseQuestionFragment instance,
      MovieSimplePhraseTrainingPronounceStore pronounceStore) {
    // Direct field write, so pronounceStore cannot be private in the fragment.
    instance.pronounceStore = pronounceStore;
  }
}
