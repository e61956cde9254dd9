package com.zalrarex.abceedanalytics.domain.usecase.myword;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

/**
 * Each get() call asks both providers again and returns a fresh use case, not a cached one.
 */
public final class DeleteMyWordStatusUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public DeleteMyWordStatusUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private DeleteMyWordStatusUseCase_Factory(f_2 repProvider, f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The arguments must be repository first, then account repository; swapping them compiles but
   * breaks the casts in get().
   */
  public static DeleteMyWordStatusUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new DeleteMyWordStatusUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeleteMyWordStatusUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new DeleteMyWordStatusUseCase(rep, accountRep);
  }
}
