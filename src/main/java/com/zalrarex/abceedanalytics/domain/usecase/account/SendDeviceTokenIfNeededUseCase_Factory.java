/*
 * Provides SendDeviceTokenIfNeededUseCase instances. On each get call it reads an
 * AccountRepository from the stored provider and passes it through newInstance to the use case
 * constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class SendDeviceTokenIfNeededUseCase_Factory implements Factory {
  private final Provider repProvider;

  private SendDeviceTokenIfNeededUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SendDeviceTokenIfNeededUseCase get() {
    // The provider is consulted here, not at create time, so no repository is requested until the
    // first get.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static SendDeviceTokenIfNeededUseCase_Factory create(
      Provider repProvider) {
    return new SendDeviceTokenIfNeededUseCase_Factory(repProvider);
  }

  public static SendDeviceTokenIfNeededUseCase newInstance(AccountRepository rep) {
    return new SendDeviceTokenIfNeededUseCase(rep);
  }
}
