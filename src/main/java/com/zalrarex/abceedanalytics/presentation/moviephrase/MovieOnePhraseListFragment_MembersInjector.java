package com.zalrarex.abceedanalytics.presentation.moviephrase;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore;

/**
 * Assigns the fragment's presenter and phraseStore fields directly. Both fields must stay
 * non-private and the fragment must stay in this package.
 */
public final class MovieOnePhraseListFragment_MembersInjector implements b_2<MovieOnePhraseListFragment> {
  private final f_2<MovieOnePhraseListPresenter> presenterProvider;

  private final f_2<MovieSimplePhraseListStore> phraseStoreProvider;

  private MovieOnePhraseListFragment_MembersInjector(
      f_2<MovieOnePhraseListPresenter> presenterProvider,
      f_2<MovieSimplePhraseListStore> phraseStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.phraseStoreProvider = phraseStoreProvider;
  }

  @Override
  public void injectMembers(MovieOnePhraseListFragment instance) {
    // The presenter is assigned before phraseStore. If getting the presenter throws, phraseStore
    // is left unset.
    injectPresenter(instance, presenterProvider.get());
    injectPhraseStore(instance, phraseStoreProvider.get());
  }

  public static b_2<MovieOnePhraseListFragment> create(
      f_2<MovieOnePhraseListPresenter> presenterProvider,
      f_2<MovieSimplePhraseListStore> phraseStoreProvider) {
    return new MovieOnePhraseListFragment_MembersInjector(presenterProvider, phraseStoreProvider);
  }

  /**
   * Overwrites any existing value. A null argument is stored as given.
   */
  public static void injectPhraseStore(MovieOnePhraseListFragment instance,
      MovieSimplePhraseListStore phraseStore) {
    instance.phraseStore = phraseStore;
  }

  public static void injectPresenter(MovieOnePhraseListFragment instance,
      MovieOnePhraseListPresenter presenter) {
    instance.presenter = presenter;
  }
}
