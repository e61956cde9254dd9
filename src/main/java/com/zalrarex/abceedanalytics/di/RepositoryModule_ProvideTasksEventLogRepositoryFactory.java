package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.TasksApi;
import com.zalrarex.abceedanalytics.data.repository.TasksEventLogRepository;

/**
 * The field is called tasksEventLogApiProvider, but its value is used as TasksApi. There is no
 * separate log API type.
 */
public final class RepositoryModule_ProvideTasksEventLogRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 tasksEventLogApiProvider;

  private RepositoryModule_ProvideTasksEventLogRepositoryFactory(RepositoryModule module,
      f_2 tasksEventLogApiProvider) {
    this.module = module;
    this.tasksEventLogApiProvider = tasksEventLogApiProvider;
  }

  @Override
  public TasksEventLogRepository get() {
    // Cast at run time to TasksApi. A provider of another type throws ClassCastException before
    // the module is called.
    return provideTasksEventLogRepository(module, (TasksApi) tasksEventLogApiProvider.get());
  }

  public static RepositoryModule_ProvideTasksEventLogRepositoryFactory create(
      RepositoryModule module, f_2 tasksEventLogApiProvider) {
    return new RepositoryModule_ProvideTasksEventLogRepositoryFactory(module, tasksEventLogApiProvider);
  }

  /**
   * The same TasksApi value arrives here under the name logApi.
   */
  public static TasksEventLogRepository provideTasksEventLogRepository(RepositoryModule instance,
      TasksApi logApi) {
    return (TasksEventLogRepository) e_2.d(instance.provideTasksEventLogRepository(logApi));
  }
}
