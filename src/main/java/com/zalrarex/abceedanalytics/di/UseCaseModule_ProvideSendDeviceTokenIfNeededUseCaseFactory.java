/*
 * Supplies a SendDeviceTokenIfNeededUseCase whose only input is an AccountRepository taken from
 * one provider. get casts the provider's value and passes it to the static provide method. That
 * method calls UseCaseModule and refuses a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SendDeviceTokenIfNeededUseCase;

public final class UseCaseModule_ProvideSendDeviceTokenIfNeededUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider; the value it returns is cast to AccountRepository in get.
   */
  private final Provider accountRepProvider;

  private UseCaseModule_ProvideSendDeviceTokenIfNeededUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendDeviceTokenIfNeededUseCase get() {
    // A fresh lookup and module call happen on each get, since no result is stored.
    return provideSendDeviceTokenIfNeededUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSendDeviceTokenIfNeededUseCaseFactory create(
      UseCaseModule module, Provider accountRepProvider) {
    return new UseCaseModule_ProvideSendDeviceTokenIfNeededUseCaseFactory(module, accountRepProvider);
  }

  public static SendDeviceTokenIfNeededUseCase provideSendDeviceTokenIfNeededUseCase(
      UseCaseModule instance, AccountRepository accountRep) {
    // Throws NullPointerException if the module method returns null.
    return (SendDeviceTokenIfNeededUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendDeviceTokenIfNeededUseCase(accountRep));
  }
}
