package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCase;

/**
 * Each get() calls eventLogUseCaseProvider once and constructs a new WordTestViewModel.
 */
public final class WordTestViewModel_Factory implements b_2 {
  private final f_2 eventLogUseCaseProvider;

  private WordTestViewModel_Factory(
      f_2 eventLogUseCaseProvider) {
    this.eventLogUseCaseProvider = eventLogUseCaseProvider;
  }

  @Override
  public WordTestViewModel get() {
    return newInstance((TasksEventLogUseCase) eventLogUseCaseProvider.get());
  }

  public static WordTestViewModel_Factory create(
      f_2 eventLogUseCaseProvider) {
    return new WordTestViewModel_Factory(eventLogUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from a use case without a factory instance.
   */
  public static WordTestViewModel newInstance(TasksEventLogUseCase eventLogUseCase) {
    return new WordTestViewModel(eventLogUseCase);
  }
}
