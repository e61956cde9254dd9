/*
 * Creates TaskUseCaseImpl objects for Dagger from a single account-repository provider. create
 * wraps the provider, and get reads it on each call and hands the repository to newInstance, which
 * calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.task;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class TaskUseCaseImpl_Factory implements Factory<TaskUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private TaskUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider) {
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public TaskUseCaseImpl get() {
    // A new use case is built on every call.
    return newInstance(accountRepProvider.get());
  }

  public static TaskUseCaseImpl_Factory create(Provider<AccountRepository> accountRepProvider) {
    return new TaskUseCaseImpl_Factory(accountRepProvider);
  }

  public static TaskUseCaseImpl newInstance(AccountRepository accountRep) {
    return new TaskUseCaseImpl(accountRep);
  }
}
