/*
 * Builds a new ConversationTrainingSettingsPresenter around a LearningSettingsUseCase every time
 * get() runs. newInstance holds the constructor call, so a caller that already has the use case
 * can skip the source.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class ConversationTrainingSettingsPresenter_Factory implements Factory {
  private final Provider useCaseProvider;

  private ConversationTrainingSettingsPresenter_Factory(
      Provider useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ConversationTrainingSettingsPresenter get() {
    // The source is resolved per call, so whether the use case is shared between presenters
    // depends on that source.
    return newInstance((LearningSettingsUseCase) useCaseProvider.get());
  }

  public static ConversationTrainingSettingsPresenter_Factory create(
      Provider useCaseProvider) {
    return new ConversationTrainingSettingsPresenter_Factory(useCaseProvider);
  }

  public static ConversationTrainingSettingsPresenter newInstance(LearningSettingsUseCase useCase) {
    return new ConversationTrainingSettingsPresenter(useCase);
  }
}
