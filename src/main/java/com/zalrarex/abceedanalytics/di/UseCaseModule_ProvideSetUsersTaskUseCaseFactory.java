package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SetUsersTaskUseCase;

/**
 * repProvider must yield an AccountRepository, which is read again on every get().
 */
public final class UseCaseModule_ProvideSetUsersTaskUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideSetUsersTaskUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SetUsersTaskUseCase get() {
    // Throws ClassCastException if the provider yields another type.
    return provideSetUsersTaskUseCase(module, (AccountRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideSetUsersTaskUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideSetUsersTaskUseCaseFactory(module, repProvider);
  }

  /**
   * Usable without a factory. A null instance throws NullPointerException.
   */
  public static SetUsersTaskUseCase provideSetUsersTaskUseCase(UseCaseModule instance,
      AccountRepository rep) {
    return (SetUsersTaskUseCase) e_2.d(instance.provideSetUsersTaskUseCase(rep));
  }
}
