package com.zalrarex.abceedanalytics.domain.usecase.task;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class TaskUseCaseImpl_Factory implements b_2<TaskUseCaseImpl> {
  private final f_2<AccountRepository> accountRepProvider;

  private TaskUseCaseImpl_Factory(f_2<AccountRepository> accountRepProvider) {
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public TaskUseCaseImpl get() {
    // Resolves the account repository again on each call and builds a separate TaskUseCaseImpl. No
    // instance is cached here.
    return newInstance(accountRepProvider.get());
  }

  public static TaskUseCaseImpl_Factory create(f_2<AccountRepository> accountRepProvider) {
    return new TaskUseCaseImpl_Factory(accountRepProvider);
  }

  public static TaskUseCaseImpl newInstance(AccountRepository accountRep) {
    return new TaskUseCaseImpl(accountRep);
  }
}
