/*
 * Gives Dagger TasksEventLogUseCaseImpl objects wired to the tasks event log repository. The
 * private constructor forces callers through create, which wraps the repository provider. get then
 * reads that provider each time and builds a new use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.TasksEventLogRepository;

public final class TasksEventLogUseCaseImpl_Factory implements Factory<TasksEventLogUseCaseImpl> {
  private final Provider<TasksEventLogRepository> tasksEventLogRepProvider;

  private TasksEventLogUseCaseImpl_Factory(
      Provider<TasksEventLogRepository> tasksEventLogRepProvider) {
    this.tasksEventLogRepProvider = tasksEventLogRepProvider;
  }

  @Override
  public TasksEventLogUseCaseImpl get() {
    // The repository is fetched anew on each call rather than cached in this factory.
    return newInstance(tasksEventLogRepProvider.get());
  }

  public static TasksEventLogUseCaseImpl_Factory create(
      Provider<TasksEventLogRepository> tasksEventLogRepProvider) {
    return new TasksEventLogUseCaseImpl_Factory(tasksEventLogRepProvider);
  }

  public static TasksEventLogUseCaseImpl newInstance(TasksEventLogRepository tasksEventLogRep) {
    return new TasksEventLogUseCaseImpl(tasksEventLogRep);
  }
}
