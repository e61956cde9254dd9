/*
 * Supplies SetUsersTaskUseCase to Dagger from a single AccountRepository provider.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class SetUsersTaskUseCase_Factory implements Factory<SetUsersTaskUseCase> {
  private final Provider<AccountRepository> repProvider;

  private SetUsersTaskUseCase_Factory(Provider<AccountRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SetUsersTaskUseCase get() {
    // Resolves the repository on each call and returns a newly constructed use case.
    return newInstance(repProvider.get());
  }

  public static SetUsersTaskUseCase_Factory create(Provider<AccountRepository> repProvider) {
    return new SetUsersTaskUseCase_Factory(repProvider);
  }

  /**
   * Direct construction path used by get and by callers that already hold a repository.
   */
  public static SetUsersTaskUseCase newInstance(AccountRepository rep) {
    return new SetUsersTaskUseCase(rep);
  }
}
