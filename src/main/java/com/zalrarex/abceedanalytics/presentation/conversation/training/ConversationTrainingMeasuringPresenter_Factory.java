package com.zalrarex.abceedanalytics.presentation.conversation.training;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;

/**
 * Every get() constructs a new ConversationTrainingMeasuringPresenter; this factory keeps no
 * instance.
 */
public final class ConversationTrainingMeasuringPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 learningRecordPrefUseCaseProvider;

  private ConversationTrainingMeasuringPresenter_Factory(f_2 dispatcherProvider,
      f_2 learningRecordPrefUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
  }

  @Override
  public ConversationTrainingMeasuringPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LearningRecordPrefUseCase) learningRecordPrefUseCaseProvider.get());
  }

  public static ConversationTrainingMeasuringPresenter_Factory create(
      f_2 dispatcherProvider,
      f_2 learningRecordPrefUseCaseProvider) {
    return new ConversationTrainingMeasuringPresenter_Factory(dispatcherProvider, learningRecordPrefUseCaseProvider);
  }

  /**
   * Static, so the presenter can be built from dependencies that are already resolved. The
   * argument order follows the presenter's constructor.
   */
  public static ConversationTrainingMeasuringPresenter newInstance(FluxDispatcher dispatcher,
      LearningRecordPrefUseCase learningRecordPrefUseCase) {
    return new ConversationTrainingMeasuringPresenter(dispatcher, learningRecordPrefUseCase);
  }
}
