/*
 * Obtains a ConversationTrainingSettingsPresenter from ConversationTrainingSettingsFragmentModule,
 * which is given the one LearningSettingsUseCase it needs. create stores the module and the use
 * case source. Each get() resolves that source, and the static
 * provideConversationTrainingSettingsPresenter calls the module and refuses a null result. Unlike
 * ConversationTrainingSettingsPresenter_Factory, this factory leaves construction to the module's
 * method rather than calling the constructor.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class ConversationTrainingSettingsFragmentModule_ProvideConversationTrainingSettingsPresenterFactory implements Factory {
  private final ConversationTrainingSettingsFragmentModule module;

  private final Provider useCaseProvider;

  private ConversationTrainingSettingsFragmentModule_ProvideConversationTrainingSettingsPresenterFactory(
      ConversationTrainingSettingsFragmentModule module,
      Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ConversationTrainingSettingsPresenter get() {
    // The use case is resolved again on every get(), and this factory caches no presenter.
    return provideConversationTrainingSettingsPresenter(module, (LearningSettingsUseCase) useCaseProvider.get());
  }

  public static ConversationTrainingSettingsFragmentModule_ProvideConversationTrainingSettingsPresenterFactory create(
      ConversationTrainingSettingsFragmentModule module,
      Provider useCaseProvider) {
    return new ConversationTrainingSettingsFragmentModule_ProvideConversationTrainingSettingsPresenterFactory(module, useCaseProvider);
  }

  /**
   * The module receives only the LearningSettingsUseCase; its result goes through Preconditions.d and is
   * cast back.
   */
  public static ConversationTrainingSettingsPresenter provideConversationTrainingSettingsPresenter(
      ConversationTrainingSettingsFragmentModule instance, LearningSettingsUseCase useCase) {
    // A null from the module throws instead of being returned, so callers always receive a
    // presenter.
    return (ConversationTrainingSettingsPresenter) Preconditions.checkNotNullFromProvides(instance.provideConversationTrainingSettingsPresenter(useCase));
  }
}
