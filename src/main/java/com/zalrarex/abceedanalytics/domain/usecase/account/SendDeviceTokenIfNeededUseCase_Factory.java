package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class SendDeviceTokenIfNeededUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private SendDeviceTokenIfNeededUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SendDeviceTokenIfNeededUseCase get() {
    // repProvider is resolved on each call, so the use case gets whichever AccountRepository the
    // provider hands out then.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static SendDeviceTokenIfNeededUseCase_Factory create(
      f_2 repProvider) {
    return new SendDeviceTokenIfNeededUseCase_Factory(repProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static SendDeviceTokenIfNeededUseCase newInstance(AccountRepository rep) {
    return new SendDeviceTokenIfNeededUseCase(rep);
  }
}
