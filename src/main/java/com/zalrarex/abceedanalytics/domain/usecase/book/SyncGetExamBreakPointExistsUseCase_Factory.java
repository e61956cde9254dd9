/*
 * Supplies SyncGetExamBreakPointExistsUseCase objects to Dagger: each get resolves the stored
 * AcquireStatusRepository provider and passes the repository to newInstance, which builds a new
 * use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class SyncGetExamBreakPointExistsUseCase_Factory implements Factory<SyncGetExamBreakPointExistsUseCase> {
  private final Provider<AcquireStatusRepository> repProvider;

  private SyncGetExamBreakPointExistsUseCase_Factory(
      Provider<AcquireStatusRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncGetExamBreakPointExistsUseCase get() {
    // The provider is asked again on every call, so each new use case gets whatever the binding
    // yields then.
    return newInstance(repProvider.get());
  }

  public static SyncGetExamBreakPointExistsUseCase_Factory create(
      Provider<AcquireStatusRepository> repProvider) {
    return new SyncGetExamBreakPointExistsUseCase_Factory(repProvider);
  }

  public static SyncGetExamBreakPointExistsUseCase newInstance(AcquireStatusRepository rep) {
    return new SyncGetExamBreakPointExistsUseCase(rep);
  }
}
