/*
 * Supplies GetFeedUseCase by fetching an AdvertiseRepository and an AccountRepository from two
 * providers on each get and passing them to newInstance in that order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.advertise;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;

public final class GetFeedUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  /**
   * The advertise provider comes first and the account provider second. Swapping them still
   * compiles, because both are raw Provider, but the casts in get then throw ClassCastException.
   */
  private GetFeedUseCase_Factory(Provider repProvider,
      Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetFeedUseCase get() {
    return newInstance((AdvertiseRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static GetFeedUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new GetFeedUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetFeedUseCase newInstance(AdvertiseRepository rep,
      AccountRepository accountRep) {
    return new GetFeedUseCase(rep, accountRep);
  }
}
