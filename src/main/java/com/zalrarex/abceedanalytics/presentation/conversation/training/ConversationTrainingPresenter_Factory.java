/*
 * Creates ConversationTrainingPresenter instances from a dispatcher, a LearningSettingsUseCase and
 * an OperationLogUseCase. create stores the three sources, and they are resolved only inside
 * get(), which casts each one and hands them to newInstance. That constructor call runs again on
 * every get(), so this factory never shares an instance.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class ConversationTrainingPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider useCaseProvider;

  private final Provider opLogUseCaseProvider;

  private ConversationTrainingPresenter_Factory(Provider dispatcherProvider,
      Provider useCaseProvider,
      Provider opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public ConversationTrainingPresenter get() {
    // useCaseProvider must yield a LearningSettingsUseCase; otherwise the cast throws
    // ClassCastException before any presenter is built.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LearningSettingsUseCase) useCaseProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  /**
   * The order is dispatcher, use case, operation log. All three share the type Provider, so a swap is
   * only caught by the casts in get().
   */
  public static ConversationTrainingPresenter_Factory create(
      Provider dispatcherProvider, Provider useCaseProvider,
      Provider opLogUseCaseProvider) {
    return new ConversationTrainingPresenter_Factory(dispatcherProvider, useCaseProvider, opLogUseCaseProvider);
  }

  public static ConversationTrainingPresenter newInstance(FluxDispatcher dispatcher,
      LearningSettingsUseCase useCase, OperationLogUseCase opLogUseCase) {
    // Constructor arguments follow the same dispatcher, use case, operation log order that create
    // uses for the sources.
    return new ConversationTrainingPresenter(dispatcher, useCase, opLogUseCase);
  }
}
