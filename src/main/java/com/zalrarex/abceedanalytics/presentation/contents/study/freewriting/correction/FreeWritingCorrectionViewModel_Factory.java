/*
 * Builds FreeWritingCorrectionViewModel objects from a tools use case and a task event-log use
 * case. create only keeps the two providers. get reads both and calls newInstance, which invokes
 * the two-argument constructor.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase;

public final class FreeWritingCorrectionViewModel_Factory implements Factory<FreeWritingCorrectionViewModel> {
  private final Provider<ToolsUseCase> toolsUseCaseProvider;

  private final Provider<TasksEventLogUseCase> eventLogUseCaseProvider;

  private FreeWritingCorrectionViewModel_Factory(Provider<ToolsUseCase> toolsUseCaseProvider,
      Provider<TasksEventLogUseCase> eventLogUseCaseProvider) {
    this.toolsUseCaseProvider = toolsUseCaseProvider;
    this.eventLogUseCaseProvider = eventLogUseCaseProvider;
  }

  @Override
  public FreeWritingCorrectionViewModel get() {
    // The tools use case is read before the event-log use case, matching the constructor's
    // parameter order.
    return newInstance(toolsUseCaseProvider.get(), eventLogUseCaseProvider.get());
  }

  public static FreeWritingCorrectionViewModel_Factory create(
      Provider<ToolsUseCase> toolsUseCaseProvider,
      Provider<TasksEventLogUseCase> eventLogUseCaseProvider) {
    return new FreeWritingCorrectionViewModel_Factory(toolsUseCaseProvider, eventLogUseCaseProvider);
  }

  /**
   * newInstance takes ready objects, so it can build a view model without any provider.
   */
  public static FreeWritingCorrectionViewModel newInstance(ToolsUseCase tuc,
      TasksEventLogUseCase teluc) {
    return new FreeWritingCorrectionViewModel(tuc, teluc);
  }
}
