/*
 * Provides UpdateAllowNotificationUseCase objects. Each get asks the stored AccountRepository
 * provider for a value and hands it to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class UpdateAllowNotificationUseCase_Factory implements Factory {
  private final Provider repProvider;

  private UpdateAllowNotificationUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public UpdateAllowNotificationUseCase get() {
    // Any exception thrown by the provider while producing the repository propagates straight out
    // of get, and no use case is built.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static UpdateAllowNotificationUseCase_Factory create(
      Provider repProvider) {
    return new UpdateAllowNotificationUseCase_Factory(repProvider);
  }

  public static UpdateAllowNotificationUseCase newInstance(AccountRepository rep) {
    return new UpdateAllowNotificationUseCase(rep);
  }
}
