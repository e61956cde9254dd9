package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase;

/**
 * repProvider must yield a MyWordRepository. The account repository comes second, and both are
 * read again on every get().
 */
public final class UseCaseModule_ProvideSendMyWordUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideSendMyWordUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendMyWordUseCase get() {
    // Throws ClassCastException if either provider yields another type.
    return provideSendMyWordUseCase(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Both parameters are f_2, so swapping them compiles and fails only in get().
   */
  public static UseCaseModule_ProvideSendMyWordUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideSendMyWordUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static SendMyWordUseCase provideSendMyWordUseCase(UseCaseModule instance,
      MyWordRepository rep, AccountRepository accountRep) {
    return (SendMyWordUseCase) e_2.d(instance.provideSendMyWordUseCase(rep, accountRep));
  }
}
