/*
 * Supplies TasksEventLogUseCase objects as a Dagger Factory. Each get() takes a
 * TasksEventLogRepository from the provider given to create and passes it, with the module, to the
 * static provide method. That method lets the module build the use case and refuses null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.TasksEventLogRepository;
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCase;

public final class UseCaseModule_ProvideTasksEventLogUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Untyped. The cast in get() is the only type check, and the provider is asked again on every
   * call.
   */
  private final Provider tasksEventLogRepProvider;

  private UseCaseModule_ProvideTasksEventLogUseCaseFactory(UseCaseModule module,
      Provider tasksEventLogRepProvider) {
    this.module = module;
    this.tasksEventLogRepProvider = tasksEventLogRepProvider;
  }

  @Override
  public TasksEventLogUseCase get() {
    return provideTasksEventLogUseCase(module, (TasksEventLogRepository) tasksEventLogRepProvider.get());
  }

  public static UseCaseModule_ProvideTasksEventLogUseCaseFactory create(UseCaseModule module,
      Provider tasksEventLogRepProvider) {
    return new UseCaseModule_ProvideTasksEventLogUseCaseFactory(module, tasksEventLogRepProvider);
  }

  /**
   * Usable directly with a module and a repository, without building a factory. A null module
   * result throws NullPointerException.
   */
  public static TasksEventLogUseCase provideTasksEventLogUseCase(UseCaseModule instance,
      TasksEventLogRepository tasksEventLogRep) {
    return (TasksEventLogUseCase) Preconditions.checkNotNullFromProvides(instance.provideTasksEventLogUseCase(tasksEventLogRep));
  }
}
