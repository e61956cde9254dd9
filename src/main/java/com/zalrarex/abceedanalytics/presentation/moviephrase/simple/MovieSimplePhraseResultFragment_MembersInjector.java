/*
 * Fills the presenter and store fields of a MovieSimplePhraseResultFragment from two providers.
 * create wraps the providers in an injector, and injectMembers asks each provider for a value at
 * that moment and writes it through the static setters, presenter first and then store. The static
 * setters can also be called directly to assign a field without any provider.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore;

public final class MovieSimplePhraseResultFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider storeProvider;

  private MovieSimplePhraseResultFragment_MembersInjector(
      Provider presenterProvider,
      Provider storeProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
  }

  // Untyped entry point of the injector interface.
  public void injectMembers(Object instance) {
    injectMembers((MovieSimplePhraseResultFragment) instance);
  }

  /**
   * Each call asks both providers again, so whether two fragments share one presenter or store
   * depends on what those providers return, not on this class.
   */
  public void injectMembers(MovieSimplePhraseResultFragment instance) {
    injectPresenter(instance, (MovieSimplePhraseResultPresenter) presenterProvider.get());
    injectStore(instance, (MovieSimplePhraseListStore) storeProvider.get());
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider storeProvider) {
    return new MovieSimplePhraseResultFragment_MembersInjector(presenterProvider, storeProvider);
  }

  public static void injectPresenter(MovieSimplePhraseResultFragment instance,
      MovieSimplePhraseResultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStore(MovieSimplePhraseResultFragment instance,
      MovieSimplePhraseListStore store) {
    instance.store = store;
  }
}
