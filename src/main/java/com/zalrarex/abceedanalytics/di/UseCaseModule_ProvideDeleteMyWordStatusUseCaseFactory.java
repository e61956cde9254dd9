/*
 * Supplies the use case that deletes word statuses from a word repository and an account
 * repository. get reads both stored providers, casts their values, and hands them with the module
 * to the static provide method. That method calls the module and throws NullPointerException on
 * null. Nothing is cached across calls.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordStatusUseCase;

public final class UseCaseModule_ProvideDeleteMyWordStatusUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Both providers are raw, so their types are enforced only by the casts in get.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  /**
   * The word repository is read first and the account repository second, each afresh per call.
   */
  @Override
  public DeleteMyWordStatusUseCase get() {
    return provideDeleteMyWordStatusUseCase(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteMyWordStatusUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The order is word-repository provider, then account provider; a reversed pair fails at the
   * casts in get.
   */
  public static UseCaseModule_ProvideDeleteMyWordStatusUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideDeleteMyWordStatusUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static DeleteMyWordStatusUseCase provideDeleteMyWordStatusUseCase(UseCaseModule instance,
      MyWordRepository rep, AccountRepository accountRep) {
    return (DeleteMyWordStatusUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteMyWordStatusUseCase(rep, accountRep));
  }
}
