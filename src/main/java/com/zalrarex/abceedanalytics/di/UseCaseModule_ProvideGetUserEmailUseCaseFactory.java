package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GetUserEmailUseCase;

/**
 * Produces a GetUserEmailUseCase from an account repository provider. The factory keeps no state
 * beyond its two fields, so each get() call asks the provider and the module afresh.
 */
public final class UseCaseModule_ProvideGetUserEmailUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideGetUserEmailUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetUserEmailUseCase get() {
    return provideGetUserEmailUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetUserEmailUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideGetUserEmailUseCaseFactory(module, accountRepProvider);
  }

  /**
   * Static entry shared with get().
   */
  public static GetUserEmailUseCase provideGetUserEmailUseCase(UseCaseModule instance,
      AccountRepository accountRep) {
    return (GetUserEmailUseCase) e_2.d(instance.provideGetUserEmailUseCase(accountRep));
  }
}
