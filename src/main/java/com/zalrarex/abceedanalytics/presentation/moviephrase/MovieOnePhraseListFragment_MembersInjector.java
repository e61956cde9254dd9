/*
 * Fills the presenter and phraseStore fields of a MovieOnePhraseListFragment from two providers.
 * injectMembers resolves the presenter first, then the store. It writes each field through a
 * static setter that a caller can also use on its own.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore;

public final class MovieOnePhraseListFragment_MembersInjector implements MembersInjector<MovieOnePhraseListFragment> {
  private final Provider<MovieOnePhraseListPresenter> presenterProvider;

  private final Provider<MovieSimplePhraseListStore> phraseStoreProvider;

  private MovieOnePhraseListFragment_MembersInjector(
      Provider<MovieOnePhraseListPresenter> presenterProvider,
      Provider<MovieSimplePhraseListStore> phraseStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.phraseStoreProvider = phraseStoreProvider;
  }

  @Override
  public void injectMembers(MovieOnePhraseListFragment instance) {
    // Each call asks the providers again, so injecting twice can replace the fields with new
    // objects, depending on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectPhraseStore(instance, phraseStoreProvider.get());
  }

  public static MembersInjector<MovieOnePhraseListFragment> create(
      Provider<MovieOnePhraseListPresenter> presenterProvider,
      Provider<MovieSimplePhraseListStore> phraseStoreProvider) {
    return new MovieOnePhraseListFragment_MembersInjector(presenterProvider, phraseStoreProvider);
  }

  public static void injectPhraseStore(MovieOnePhraseListFragment instance,
      MovieSimplePhraseListStore phraseStore) {
    // This is a direct field write, so phraseStore must stay visible within this package; no null
    // check is made here.
    instance.phraseStore = phraseStore;
  }

  public static void injectPresenter(MovieOnePhraseListFragment instance,
      MovieOnePhraseListPresenter presenter) {
    instance.presenter = presenter;
  }
}
