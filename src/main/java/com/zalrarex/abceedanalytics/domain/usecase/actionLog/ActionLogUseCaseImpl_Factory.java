/*
 * Builds ActionLogUseCaseImpl objects for Dagger: create stores three providers, and each get call
 * pulls one value from each provider, casts it and hands all three to newInstance, which calls the
 * constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.actionLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class ActionLogUseCaseImpl_Factory implements Factory {
  /**
   * The Provider fields are raw, so the cast in get is the only type check. A provider of the
   * wrong type fails with ClassCastException there, not at create.
   */
  private final Provider accountRepProvider;

  private final Provider actionLogRepProvider;

  private final Provider recordRepProvider;

  private ActionLogUseCaseImpl_Factory(Provider accountRepProvider,
      Provider actionLogRepProvider,
      Provider recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.actionLogRepProvider = actionLogRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public ActionLogUseCaseImpl get() {
    // Arguments go in constructor order: account, action log, record. Each call builds a new
    // object.
    return newInstance((AccountRepository) accountRepProvider.get(),
        (ActionLogRepository) actionLogRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static ActionLogUseCaseImpl_Factory create(
      Provider accountRepProvider,
      Provider actionLogRepProvider,
      Provider recordRepProvider) {
    return new ActionLogUseCaseImpl_Factory(accountRepProvider, actionLogRepProvider, recordRepProvider);
  }

  public static ActionLogUseCaseImpl newInstance(AccountRepository accountRep,
      ActionLogRepository actionLogRep, RecordRepository recordRep) {
    return new ActionLogUseCaseImpl(accountRep, actionLogRep, recordRep);
  }
}
