package com.zalrarex.abceedanalytics.presentation.conversation.training;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

/**
 * Goes through no module: each get() constructs a new presenter directly from the use case source.
 */
public final class ConversationTrainingSettingsPresenter_Factory implements b_2 {
  private final f_2 useCaseProvider;

  private ConversationTrainingSettingsPresenter_Factory(
      f_2 useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ConversationTrainingSettingsPresenter get() {
    return newInstance((LearningSettingsUseCase) useCaseProvider.get());
  }

  public static ConversationTrainingSettingsPresenter_Factory create(
      f_2 useCaseProvider) {
    return new ConversationTrainingSettingsPresenter_Factory(useCaseProvider);
  }

  public static ConversationTrainingSettingsPresenter newInstance(LearningSettingsUseCase useCase) {
    return new ConversationTrainingSettingsPresenter(useCase);
  }
}
