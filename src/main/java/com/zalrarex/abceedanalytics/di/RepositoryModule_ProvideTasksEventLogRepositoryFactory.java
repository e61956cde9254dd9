/*
 * Gives Dagger a TasksEventLogRepository built by RepositoryModule from an API object taken from a
 * provider. create stores the module and provider. get resolves the API and passes it to the
 * null-checked static helper.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.TasksApi;
import com.zalrarex.abceedanalytics.data.repository.TasksEventLogRepository;

public final class RepositoryModule_ProvideTasksEventLogRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Despite its name, get casts this provider's value to TasksApi, so it must be bound to a
   * TasksApi.
   */
  private final Provider tasksEventLogApiProvider;

  private RepositoryModule_ProvideTasksEventLogRepositoryFactory(RepositoryModule module,
      Provider tasksEventLogApiProvider) {
    this.module = module;
    this.tasksEventLogApiProvider = tasksEventLogApiProvider;
  }

  @Override
  public TasksEventLogRepository get() {
    // The TasksApi cast throws ClassCastException if the provider supplies another type.
    return provideTasksEventLogRepository(module, (TasksApi) tasksEventLogApiProvider.get());
  }

  public static RepositoryModule_ProvideTasksEventLogRepositoryFactory create(
      RepositoryModule module, Provider tasksEventLogApiProvider) {
    return new RepositoryModule_ProvideTasksEventLogRepositoryFactory(module, tasksEventLogApiProvider);
  }

  public static TasksEventLogRepository provideTasksEventLogRepository(RepositoryModule instance,
      TasksApi logApi) {
    // A null repository from the module throws NullPointerException here.
    return (TasksEventLogRepository) Preconditions.checkNotNullFromProvides(instance.provideTasksEventLogRepository(logApi));
  }
}
