/*
 * Dagger factory for GetTaskUpdatedStatusUseCase that wraps a single AccountRepository provider,
 * resolved only when get is called.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class GetTaskUpdatedStatusUseCase_Factory implements Factory<GetTaskUpdatedStatusUseCase> {
  private final Provider<AccountRepository> accountRepProvider;

  private GetTaskUpdatedStatusUseCase_Factory(
      Provider<AccountRepository> accountRepProvider) {
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetTaskUpdatedStatusUseCase get() {
    // Returns a new use case per call; the repository instance is whatever the provider returns.
    return newInstance(accountRepProvider.get());
  }

  public static GetTaskUpdatedStatusUseCase_Factory create(
      Provider<AccountRepository> accountRepProvider) {
    return new GetTaskUpdatedStatusUseCase_Factory(accountRepProvider);
  }

  /**
   * Static constructor shortcut that takes an AccountRepository that is already resolved.
   */
  public static GetTaskUpdatedStatusUseCase newInstance(AccountRepository accountRep) {
    return new GetTaskUpdatedStatusUseCase(accountRep);
  }
}
