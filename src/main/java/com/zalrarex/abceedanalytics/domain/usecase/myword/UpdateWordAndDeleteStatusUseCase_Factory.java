package com.zalrarex.abceedanalytics.domain.usecase.myword;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

/**
 * Builds a new use case on each get(), reading both providers every time rather than caching.
 */
public final class UpdateWordAndDeleteStatusUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public UpdateWordAndDeleteStatusUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private UpdateWordAndDeleteStatusUseCase_Factory(f_2 repProvider, f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The two parameters have the same type, so swapping them compiles and fails only when get()
   * casts them.
   */
  public static UpdateWordAndDeleteStatusUseCase_Factory create(
      f_2 repProvider, f_2 accountRepProvider) {
    return new UpdateWordAndDeleteStatusUseCase_Factory(repProvider, accountRepProvider);
  }

  public static UpdateWordAndDeleteStatusUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new UpdateWordAndDeleteStatusUseCase(rep, accountRep);
  }
}
