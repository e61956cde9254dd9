package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SendDeviceTokenIfNeededUseCase;

/**
 * Needs only the account repository. Each get() reads that provider again and calls the module
 * again.
 */
public final class UseCaseModule_ProvideSendDeviceTokenIfNeededUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideSendDeviceTokenIfNeededUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendDeviceTokenIfNeededUseCase get() {
    // Throws ClassCastException if the provider yields something other than an AccountRepository.
    return provideSendDeviceTokenIfNeededUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSendDeviceTokenIfNeededUseCaseFactory create(
      UseCaseModule module, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideSendDeviceTokenIfNeededUseCaseFactory(module, accountRepProvider);
  }

  /**
   * Builds the use case straight from a repository. A null instance throws NullPointerException.
   */
  public static SendDeviceTokenIfNeededUseCase provideSendDeviceTokenIfNeededUseCase(
      UseCaseModule instance, AccountRepository accountRep) {
    return (SendDeviceTokenIfNeededUseCase) e_2.d(instance.provideSendDeviceTokenIfNeededUseCase(accountRep));
  }
}
