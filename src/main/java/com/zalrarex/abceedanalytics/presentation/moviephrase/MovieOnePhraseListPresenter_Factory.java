/*
 * Creates MovieOnePhraseListPresenter instances through constructor injection, pairing a
 * FluxDispatcher with an AccountRepository. get pulls both values from providers and passes them
 * to newInstance, which calls the presenter's constructor.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class MovieOnePhraseListPresenter_Factory implements Factory<MovieOnePhraseListPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private MovieOnePhraseListPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public MovieOnePhraseListPresenter get() {
    // A new presenter is built on every call; this factory keeps no instance.
    return newInstance(dispatcherProvider.get(), accountRepProvider.get());
  }

  public static MovieOnePhraseListPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new MovieOnePhraseListPresenter_Factory(dispatcherProvider, accountRepProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds both dependencies can construct a
   * presenter with the same argument order.
   */
  public static MovieOnePhraseListPresenter newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep) {
    return new MovieOnePhraseListPresenter(dispatcher, accountRep);
  }
}
