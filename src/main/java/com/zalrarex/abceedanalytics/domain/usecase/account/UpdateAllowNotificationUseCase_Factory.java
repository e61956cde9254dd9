package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class UpdateAllowNotificationUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private UpdateAllowNotificationUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public UpdateAllowNotificationUseCase get() {
    // The repository is fetched from repProvider on each call, not kept, and wrapped in a new
    // UpdateAllowNotificationUseCase.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static UpdateAllowNotificationUseCase_Factory create(
      f_2 repProvider) {
    return new UpdateAllowNotificationUseCase_Factory(repProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand.
   */
  public static UpdateAllowNotificationUseCase newInstance(AccountRepository rep) {
    return new UpdateAllowNotificationUseCase(rep);
  }
}
