package com.zalrarex.abceedanalytics.domain.usecase.myword;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

/**
 * Every get() asks both providers again and constructs a new use case.
 */
public final class DeletesMyWordUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public DeletesMyWordUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private DeletesMyWordUseCase_Factory(f_2 repProvider, f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The two parameters share a type, so passing them reversed compiles and surfaces only as
   * ClassCastException in get().
   */
  public static DeletesMyWordUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new DeletesMyWordUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeletesMyWordUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new DeletesMyWordUseCase(rep, accountRep);
  }
}
