/*
 * Assembles an ActionLogUseCase from three repositories, for account, action log and record,
 * passed into UseCaseModule.provideActionLogUseCase. create captures the module and the three
 * providers. get() resolves all three on every call and hands them to the static method, which
 * refuses a null use case.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;

public final class UseCaseModule_ProvideActionLogUseCaseFactory implements Factory<ActionLogUseCase> {
  private final UseCaseModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ActionLogRepository> actionLogRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private UseCaseModule_ProvideActionLogUseCaseFactory(UseCaseModule module,
      Provider<AccountRepository> accountRepProvider,
      Provider<ActionLogRepository> actionLogRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.actionLogRepProvider = actionLogRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public ActionLogUseCase get() {
    // Arguments are evaluated left to right, so the account repository is requested first, then
    // the action log, then the record repository. An exception from an earlier provider stops the
    // later ones from being asked.
    return provideActionLogUseCase(module, accountRepProvider.get(), actionLogRepProvider.get(), recordRepProvider.get());
  }

  public static UseCaseModule_ProvideActionLogUseCaseFactory create(UseCaseModule module,
      Provider<AccountRepository> accountRepProvider,
      Provider<ActionLogRepository> actionLogRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new UseCaseModule_ProvideActionLogUseCaseFactory(module, accountRepProvider, actionLogRepProvider, recordRepProvider);
  }

  public static ActionLogUseCase provideActionLogUseCase(UseCaseModule instance,
      AccountRepository accountRepository, ActionLogRepository actionLogRepository,
      RecordRepository recordRepository) {
    // The order accountRepository, actionLogRepository, recordRepository must match the module
    // method's signature. A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActionLogUseCase(accountRepository, actionLogRepository, recordRepository));
  }
}
