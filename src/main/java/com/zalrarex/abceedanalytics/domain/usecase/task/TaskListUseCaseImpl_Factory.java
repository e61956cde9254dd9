/*
 * Supplies Dagger with TaskListUseCaseImpl objects built from the flux dispatcher, the task-list
 * store, the account repository and the class-task repository. create wraps the four providers,
 * and get reads each one once per call. get passes the values to newInstance, which calls the
 * constructor in that same order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.task;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ClassTaskRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class TaskListUseCaseImpl_Factory implements Factory<TaskListUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<TaskListStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ClassTaskRepository> classTaskRepProvider;

  private TaskListUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<TaskListStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<ClassTaskRepository> classTaskRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.classTaskRepProvider = classTaskRepProvider;
  }

  @Override
  public TaskListUseCaseImpl get() {
    // Every call yields a new use case. The store and dispatcher it receives are shared with other
    // objects only if their providers hand back the same instance.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), classTaskRepProvider.get());
  }

  public static TaskListUseCaseImpl_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<TaskListStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<ClassTaskRepository> classTaskRepProvider) {
    return new TaskListUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, classTaskRepProvider);
  }

  /**
   * Takes plain values rather than providers, so it constructs the use case at once with whatever
   * is passed in.
   */
  public static TaskListUseCaseImpl newInstance(FluxDispatcher dispatcher, TaskListStore store,
      AccountRepository accountRep, ClassTaskRepository classTaskRep) {
    return new TaskListUseCaseImpl(dispatcher, store, accountRep, classTaskRep);
  }
}
