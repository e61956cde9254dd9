package com.zalrarex.abceedanalytics.domain.usecase.task;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ClassTaskRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Holds four providers, read in dispatcher, store, account, class-task order on each get(). That
 * order follows the TaskListUseCaseImpl constructor.
 */
public final class TaskListUseCaseImpl_Factory implements b_2<TaskListUseCaseImpl> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<TaskListStore> storeProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<ClassTaskRepository> classTaskRepProvider;

  private TaskListUseCaseImpl_Factory(f_2<FluxDispatcher> dispatcherProvider,
      f_2<TaskListStore> storeProvider, f_2<AccountRepository> accountRepProvider,
      f_2<ClassTaskRepository> classTaskRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.classTaskRepProvider = classTaskRepProvider;
  }

  @Override
  public TaskListUseCaseImpl get() {
    // Builds a new TaskListUseCaseImpl on every call. Two results share a store only if the store
    // provider returns the same object.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), classTaskRepProvider.get());
  }

  public static TaskListUseCaseImpl_Factory create(f_2<FluxDispatcher> dispatcherProvider,
      f_2<TaskListStore> storeProvider, f_2<AccountRepository> accountRepProvider,
      f_2<ClassTaskRepository> classTaskRepProvider) {
    return new TaskListUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, classTaskRepProvider);
  }

  public static TaskListUseCaseImpl newInstance(FluxDispatcher dispatcher, TaskListStore store,
      AccountRepository accountRep, ClassTaskRepository classTaskRep) {
    return new TaskListUseCaseImpl(dispatcher, store, accountRep, classTaskRep);
  }
}
