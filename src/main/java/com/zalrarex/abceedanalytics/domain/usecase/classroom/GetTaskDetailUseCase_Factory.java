/*
 * Dagger factory that produces GetTaskDetailUseCase from a provider of AccountRepository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class GetTaskDetailUseCase_Factory implements Factory<GetTaskDetailUseCase> {
  private final Provider<AccountRepository> repProvider;

  private GetTaskDetailUseCase_Factory(Provider<AccountRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskDetailUseCase get() {
    // Looks up the repository on each call and constructs a new use case from it.
    return newInstance(repProvider.get());
  }

  public static GetTaskDetailUseCase_Factory create(Provider<AccountRepository> repProvider) {
    return new GetTaskDetailUseCase_Factory(repProvider);
  }

  /**
   * Builds the use case directly when the repository is already available.
   */
  public static GetTaskDetailUseCase newInstance(AccountRepository rep) {
    return new GetTaskDetailUseCase(rep);
  }
}
