package com.zalrarex.abceedanalytics.presentation.conversation.training;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

/**
 * Every get() returns a new ConversationTrainingPresenter. useCaseProvider must yield a
 * LearningSettingsUseCase, not a conversation use case, and the cast in get() enforces this.
 */
public final class ConversationTrainingPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 useCaseProvider;

  private final f_2 opLogUseCaseProvider;

  private ConversationTrainingPresenter_Factory(f_2 dispatcherProvider,
      f_2 useCaseProvider,
      f_2 opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public ConversationTrainingPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LearningSettingsUseCase) useCaseProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  /**
   * The order is dispatcher, use case, operation log. All three share the type f_2, so a swap is
   * only caught by the casts in get().
   */
  public static ConversationTrainingPresenter_Factory create(
      f_2 dispatcherProvider, f_2 useCaseProvider,
      f_2 opLogUseCaseProvider) {
    return new ConversationTrainingPresenter_Factory(dispatcherProvider, useCaseProvider, opLogUseCaseProvider);
  }

  public static ConversationTrainingPresenter newInstance(FluxDispatcher dispatcher,
      LearningSettingsUseCase useCase, OperationLogUseCase opLogUseCase) {
    return new ConversationTrainingPresenter(dispatcher, useCase, opLogUseCase);
  }
}
