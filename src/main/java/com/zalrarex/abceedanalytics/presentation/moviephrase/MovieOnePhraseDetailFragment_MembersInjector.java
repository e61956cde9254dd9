/*
 * Fills the presenter and phraseStore fields of a MovieOnePhraseDetailFragment. injectMembers()
 * takes one value from each stored provider and writes it through the matching static helper. The
 * fields are assigned directly, so they must be reachable from this package. Either helper can
 * also be called on its own to set just one field.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoStore;

public final class MovieOnePhraseDetailFragment_MembersInjector implements MembersInjector<MovieOnePhraseDetailFragment> {
  private final Provider<MovieOnePhraseDetailPresenter> presenterProvider;

  private final Provider<MovieSimplePhraseInfoStore> phraseStoreProvider;

  private MovieOnePhraseDetailFragment_MembersInjector(
      Provider<MovieOnePhraseDetailPresenter> presenterProvider,
      Provider<MovieSimplePhraseInfoStore> phraseStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.phraseStoreProvider = phraseStoreProvider;
  }

  @Override
  public void injectMembers(MovieOnePhraseDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The presenter is set before the phrase store; if the second provider throws, the fragment
    // keeps the presenter but gets no phrase store.
    injectPhraseStore(instance, phraseStoreProvider.get());
  }

  public static MembersInjector<MovieOnePhraseDetailFragment> create(
      Provider<MovieOnePhraseDetailPresenter> presenterProvider,
      Provider<MovieSimplePhraseInfoStore> phraseStoreProvider) {
    return new MovieOnePhraseDetailFragment_MembersInjector(presenterProvider, phraseStoreProvider);
  }

  public static void injectPresenter(MovieOnePhraseDetailFragment instance,
      MovieOnePhraseDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns whatever it is given, null included, with no checks.
   */
  public static void injectPhraseStore(MovieOnePhraseDetailFragment instance,
      MovieSimplePhraseInfoStore phraseStore) {
    instance.phraseStore = phraseStore;
  }
}
