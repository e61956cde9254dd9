package com.zalrarex.abceedanalytics.presentation.conversation.training;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

/**
 * This path builds the presenter through the module. ConversationTrainingSettingsPresenter_Factory
 * instead calls the constructor directly. Which of the two the fragment receives depends on the
 * bindings, not on this class.
 */
public final class ConversationTrainingSettingsFragmentModule_ProvideConversationTrainingSettingsPresenterFactory implements b_2 {
  private final ConversationTrainingSettingsFragmentModule module;

  private final f_2 useCaseProvider;

  private ConversationTrainingSettingsFragmentModule_ProvideConversationTrainingSettingsPresenterFactory(
      ConversationTrainingSettingsFragmentModule module,
      f_2 useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ConversationTrainingSettingsPresenter get() {
    return provideConversationTrainingSettingsPresenter(module, (LearningSettingsUseCase) useCaseProvider.get());
  }

  public static ConversationTrainingSettingsFragmentModule_ProvideConversationTrainingSettingsPresenterFactory create(
      ConversationTrainingSettingsFragmentModule module,
      f_2 useCaseProvider) {
    return new ConversationTrainingSettingsFragmentModule_ProvideConversationTrainingSettingsPresenterFactory(module, useCaseProvider);
  }

  /**
   * The module receives only the LearningSettingsUseCase; its result goes through e_2.d and is
   * cast back.
   */
  public static ConversationTrainingSettingsPresenter provideConversationTrainingSettingsPresenter(
      ConversationTrainingSettingsFragmentModule instance, LearningSettingsUseCase useCase) {
    return (ConversationTrainingSettingsPresenter) e_2.d(instance.provideConversationTrainingSettingsPresenter(useCase));
  }
}
