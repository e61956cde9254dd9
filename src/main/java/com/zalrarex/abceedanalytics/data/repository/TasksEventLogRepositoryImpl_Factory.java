package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.TasksApi;

/**
 * The field is named for an event-log API, but its value must be a TasksApi. The cast in get() is
 * what enforces that on each call.
 */
public final class TasksEventLogRepositoryImpl_Factory implements b_2 {
  private final f_2 tasksEventLogApiProvider;

  private TasksEventLogRepositoryImpl_Factory(f_2 tasksEventLogApiProvider) {
    this.tasksEventLogApiProvider = tasksEventLogApiProvider;
  }

  @Override
  public TasksEventLogRepositoryImpl get() {
    return newInstance((TasksApi) tasksEventLogApiProvider.get());
  }

  public static TasksEventLogRepositoryImpl_Factory create(f_2 tasksEventLogApiProvider) {
    return new TasksEventLogRepositoryImpl_Factory(tasksEventLogApiProvider);
  }

  public static TasksEventLogRepositoryImpl newInstance(TasksApi tasksEventLogApi) {
    return new TasksEventLogRepositoryImpl(tasksEventLogApi);
  }
}
