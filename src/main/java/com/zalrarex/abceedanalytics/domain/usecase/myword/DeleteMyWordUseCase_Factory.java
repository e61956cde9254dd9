package com.zalrarex.abceedanalytics.domain.usecase.myword;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

/**
 * Returns a fresh use case per get(); nothing is cached between calls.
 */
public final class DeleteMyWordUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public DeleteMyWordUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private DeleteMyWordUseCase_Factory(f_2 repProvider, f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Order matters: repository provider first, account repository provider second, or get() throws
   * ClassCastException.
   */
  public static DeleteMyWordUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new DeleteMyWordUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeleteMyWordUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new DeleteMyWordUseCase(rep, accountRep);
  }
}
