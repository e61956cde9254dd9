/*
 * Creates a ConversationTrainingMeasuringPresenter from a FluxDispatcher and a
 * LearningRecordPrefUseCase. create stores the two sources. get() resolves both on each call and
 * passes them to newInstance, which calls the constructor, so every get() yields a distinct
 * presenter. newInstance can also be called directly by code that already holds both dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;

public final class ConversationTrainingMeasuringPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider learningRecordPrefUseCaseProvider;

  private ConversationTrainingMeasuringPresenter_Factory(Provider dispatcherProvider,
      Provider learningRecordPrefUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
  }

  @Override
  public ConversationTrainingMeasuringPresenter get() {
    // The dispatcher is resolved before the preference use case, and a fresh presenter is built on
    // each call with no caching here.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LearningRecordPrefUseCase) learningRecordPrefUseCaseProvider.get());
  }

  public static ConversationTrainingMeasuringPresenter_Factory create(
      Provider dispatcherProvider,
      Provider learningRecordPrefUseCaseProvider) {
    return new ConversationTrainingMeasuringPresenter_Factory(dispatcherProvider, learningRecordPrefUseCaseProvider);
  }

  public static ConversationTrainingMeasuringPresenter newInstance(FluxDispatcher dispatcher,
      LearningRecordPrefUseCase learningRecordPrefUseCase) {
    return new ConversationTrainingMeasuringPresenter(dispatcher, learningRecordPrefUseCase);
  }
}
