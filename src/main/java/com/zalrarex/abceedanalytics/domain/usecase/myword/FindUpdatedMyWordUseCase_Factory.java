package com.zalrarex.abceedanalytics.domain.usecase.myword;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

/**
 * Builds a new use case on every get(), querying both providers each time.
 */
public final class FindUpdatedMyWordUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public FindUpdatedMyWordUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private FindUpdatedMyWordUseCase_Factory(f_2 repProvider, f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Repository provider first, account repository provider second; reversed arguments compile but
   * break the casts in get().
   */
  public static FindUpdatedMyWordUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new FindUpdatedMyWordUseCase_Factory(repProvider, accountRepProvider);
  }

  public static FindUpdatedMyWordUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new FindUpdatedMyWordUseCase(rep, accountRep);
  }
}
