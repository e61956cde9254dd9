package com.zalrarex.abceedanalytics.domain.usecase.advertise;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;

/**
 * Needs the advertising repository first and the account repository second.
 */
public final class GetFeedUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private GetFeedUseCase_Factory(f_2 repProvider,
      f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetFeedUseCase get() {
    // Order must match GetFeedUseCase's constructor. Swapped providers still compile, but they
    // fail at these casts with ClassCastException.
    return newInstance((AdvertiseRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static GetFeedUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new GetFeedUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetFeedUseCase newInstance(AdvertiseRepository rep,
      AccountRepository accountRep) {
    return new GetFeedUseCase(rep, accountRep);
  }
}
