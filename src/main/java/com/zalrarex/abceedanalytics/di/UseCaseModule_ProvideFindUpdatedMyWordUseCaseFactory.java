package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase;

/**
 * Builds FindUpdatedMyWordUseCase from a MyWordRepository and an AccountRepository. A new one is
 * requested on every get().
 */
public final class UseCaseModule_ProvideFindUpdatedMyWordUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideFindUpdatedMyWordUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindUpdatedMyWordUseCase get() {
    return provideFindUpdatedMyWordUseCase(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * The my-word provider goes first, then the account provider. Both are f_2, so a swap compiles
   * and then throws in get().
   */
  public static UseCaseModule_ProvideFindUpdatedMyWordUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideFindUpdatedMyWordUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static FindUpdatedMyWordUseCase provideFindUpdatedMyWordUseCase(UseCaseModule instance,
      MyWordRepository repository, AccountRepository accountRepository) {
    // Usable directly when both repositories are already available.
    return (FindUpdatedMyWordUseCase) e_2.d(instance.provideFindUpdatedMyWordUseCase(repository, accountRepository));
  }
}
