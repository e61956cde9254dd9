/*
 * Builds TasksEventLogRepositoryImpl objects from the provider held in tasksEventLogApiProvider,
 * whose value must be a TasksApi.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.TasksApi;

public final class TasksEventLogRepositoryImpl_Factory implements Factory {
  private final Provider tasksEventLogApiProvider;

  private TasksEventLogRepositoryImpl_Factory(Provider tasksEventLogApiProvider) {
    this.tasksEventLogApiProvider = tasksEventLogApiProvider;
  }

  @Override
  public TasksEventLogRepositoryImpl get() {
    // Each call reads the provider and builds a new repository. Any value other than a TasksApi
    // throws ClassCastException before construction.
    return newInstance((TasksApi) tasksEventLogApiProvider.get());
  }

  public static TasksEventLogRepositoryImpl_Factory create(Provider tasksEventLogApiProvider) {
    return new TasksEventLogRepositoryImpl_Factory(tasksEventLogApiProvider);
  }

  public static TasksEventLogRepositoryImpl newInstance(TasksApi tasksEventLogApi) {
    return new TasksEventLogRepositoryImpl(tasksEventLogApi);
  }
}
