package com.zalrarex.abceedanalytics.domain.usecase.myword;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

/**
 * Each get() returns a new use case and reads both providers again.
 */
public final class SendMyWordUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public SendMyWordUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private SendMyWordUseCase_Factory(f_2 repProvider, f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Both parameters share one type, so reversed arguments compile and fail only in get() when
   * cast.
   */
  public static SendMyWordUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new SendMyWordUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SendMyWordUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new SendMyWordUseCase(rep, accountRep);
  }
}
