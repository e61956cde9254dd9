/*
 * Builds JoinAcquireStatusUseCase from one AcquireStatusRepository provider: create captures it,
 * and get reads it once per call so that newInstance can construct a fresh use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.acquire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class JoinAcquireStatusUseCase_Factory implements Factory<JoinAcquireStatusUseCase> {
  private final Provider<AcquireStatusRepository> repProvider;

  /**
   * There is no null check here, so a null provider shows up as a NullPointerException in get, not
   * at construction.
   */
  private JoinAcquireStatusUseCase_Factory(Provider<AcquireStatusRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public JoinAcquireStatusUseCase get() {
    return newInstance(repProvider.get());
  }

  public static JoinAcquireStatusUseCase_Factory create(
      Provider<AcquireStatusRepository> repProvider) {
    return new JoinAcquireStatusUseCase_Factory(repProvider);
  }

  public static JoinAcquireStatusUseCase newInstance(AcquireStatusRepository rep) {
    return new JoinAcquireStatusUseCase(rep);
  }
}
