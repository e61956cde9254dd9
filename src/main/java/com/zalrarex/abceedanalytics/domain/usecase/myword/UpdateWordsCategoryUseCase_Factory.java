package com.zalrarex.abceedanalytics.domain.usecase.myword;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

/**
 * Every get() queries both providers again and returns a new use case.
 */
public final class UpdateWordsCategoryUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public UpdateWordsCategoryUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private UpdateWordsCategoryUseCase_Factory(f_2 repProvider, f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Order is repository provider, then account repository provider; reversed arguments compile but
   * make get() throw ClassCastException.
   */
  public static UpdateWordsCategoryUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new UpdateWordsCategoryUseCase_Factory(repProvider, accountRepProvider);
  }

  public static UpdateWordsCategoryUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new UpdateWordsCategoryUseCase(rep, accountRep);
  }
}
