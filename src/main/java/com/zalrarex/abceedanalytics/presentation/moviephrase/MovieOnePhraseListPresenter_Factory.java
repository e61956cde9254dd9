package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Unlike the module-backed factories, this one calls the presenter constructor itself. So every
 * get() returns a new presenter.
 */
public final class MovieOnePhraseListPresenter_Factory implements b_2<MovieOnePhraseListPresenter> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private MovieOnePhraseListPresenter_Factory(f_2<FluxDispatcher> dispatcherProvider,
      f_2<AccountRepository> accountRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public MovieOnePhraseListPresenter get() {
    return newInstance(dispatcherProvider.get(), accountRepProvider.get());
  }

  public static MovieOnePhraseListPresenter_Factory create(
      f_2<FluxDispatcher> dispatcherProvider,
      f_2<AccountRepository> accountRepProvider) {
    return new MovieOnePhraseListPresenter_Factory(dispatcherProvider, accountRepProvider);
  }

  /**
   * The parameter order follows the MovieOnePhraseListPresenter constructor: dispatcher first,
   * then the account repository.
   */
  public static MovieOnePhraseListPresenter newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep) {
    return new MovieOnePhraseListPresenter(dispatcher, accountRep);
  }
}
