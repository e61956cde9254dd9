/*
 * Supplies a SendMyWordUseCase from a MyWordRepository and an AccountRepository. get reads both
 * from its providers and calls the static provide method, which delegates to
 * UseCaseModule.provideSendMyWordUseCase with a null check. create, then get, is the only usage
 * order the private constructor allows.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase;

public final class UseCaseModule_ProvideSendMyWordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must yield a MyWordRepository; get casts its value to that type.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideSendMyWordUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendMyWordUseCase get() {
    // Both lookups and the module call run again on each call, with the word repository read
    // first.
    return provideSendMyWordUseCase(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Both parameters are Provider, so swapping them compiles and fails only in get().
   */
  public static UseCaseModule_ProvideSendMyWordUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideSendMyWordUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static SendMyWordUseCase provideSendMyWordUseCase(UseCaseModule instance,
      MyWordRepository rep, AccountRepository accountRep) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return (SendMyWordUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendMyWordUseCase(rep, accountRep));
  }
}
