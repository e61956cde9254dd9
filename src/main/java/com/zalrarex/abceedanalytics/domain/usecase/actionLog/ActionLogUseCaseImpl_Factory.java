package com.zalrarex.abceedanalytics.domain.usecase.actionLog;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Builds ActionLogUseCaseImpl from three providers. It keeps no instance, so every get() call
 * returns a new object.
 */
public final class ActionLogUseCaseImpl_Factory implements b_2 {
  private final f_2 accountRepProvider;

  private final f_2 actionLogRepProvider;

  private final f_2 recordRepProvider;

  private ActionLogUseCaseImpl_Factory(f_2 accountRepProvider,
      f_2 actionLogRepProvider,
      f_2 recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.actionLogRepProvider = actionLogRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public ActionLogUseCaseImpl get() {
    // Providers are read in constructor order: account, action log, record. A provider yielding
    // another type fails here with ClassCastException.
    return newInstance((AccountRepository) accountRepProvider.get(),
        (ActionLogRepository) actionLogRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static ActionLogUseCaseImpl_Factory create(
      f_2 accountRepProvider,
      f_2 actionLogRepProvider,
      f_2 recordRepProvider) {
    return new ActionLogUseCaseImpl_Factory(accountRepProvider, actionLogRepProvider, recordRepProvider);
  }

  public static ActionLogUseCaseImpl newInstance(AccountRepository accountRep,
      ActionLogRepository actionLogRep, RecordRepository recordRep) {
    return new ActionLogUseCaseImpl(accountRep, actionLogRep, recordRep);
  }
}
