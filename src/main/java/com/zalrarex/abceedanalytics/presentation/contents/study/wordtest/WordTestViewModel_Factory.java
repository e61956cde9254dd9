/*
 * Builds a WordTestViewModel around a TasksEventLogUseCase drawn from a Provider. get pulls the
 * use case and hands it to newInstance, which calls the constructor directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCase;

public final class WordTestViewModel_Factory implements Factory {
  private final Provider eventLogUseCaseProvider;

  private WordTestViewModel_Factory(
      Provider eventLogUseCaseProvider) {
    this.eventLogUseCaseProvider = eventLogUseCaseProvider;
  }

  @Override
  public WordTestViewModel get() {
    // Every get call returns a new view model, because newInstance always uses new. Only the use
    // case instance can be shared, and that depends on the provider.
    return newInstance((TasksEventLogUseCase) eventLogUseCaseProvider.get());
  }

  public static WordTestViewModel_Factory create(
      Provider eventLogUseCaseProvider) {
    return new WordTestViewModel_Factory(eventLogUseCaseProvider);
  }

  public static WordTestViewModel newInstance(TasksEventLogUseCase eventLogUseCase) {
    return new WordTestViewModel(eventLogUseCase);
  }
}
