package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.TasksEventLogRepository;
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCase;

/**
 * Factory for TasksEventLogUseCase. No result is kept, so each get() asks the module again.
 */
public final class UseCaseModule_ProvideTasksEventLogUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 tasksEventLogRepProvider;

  private UseCaseModule_ProvideTasksEventLogUseCaseFactory(UseCaseModule module,
      f_2 tasksEventLogRepProvider) {
    this.module = module;
    this.tasksEventLogRepProvider = tasksEventLogRepProvider;
  }

  @Override
  public TasksEventLogUseCase get() {
    return provideTasksEventLogUseCase(module, (TasksEventLogRepository) tasksEventLogRepProvider.get());
  }

  /**
   * Nothing is checked here. A provider of the wrong type is accepted, and fails only when get()
   * casts its value to TasksEventLogRepository.
   */
  public static UseCaseModule_ProvideTasksEventLogUseCaseFactory create(UseCaseModule module,
      f_2 tasksEventLogRepProvider) {
    return new UseCaseModule_ProvideTasksEventLogUseCaseFactory(module, tasksEventLogRepProvider);
  }

  public static TasksEventLogUseCase provideTasksEventLogUseCase(UseCaseModule instance,
      TasksEventLogRepository tasksEventLogRep) {
    return (TasksEventLogUseCase) e_2.d(instance.provideTasksEventLogUseCase(tasksEventLogRep));
  }
}
