package com.zalrarex.abceedanalytics.presentation.conversation.training;

import H7.b_2;

import S7.f_2;

/**
 * Sets only the presenter field, which therefore cannot be private in
 * ConversationTrainingSettingsFragment.
 */
public final class ConversationTrainingSettingsFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private ConversationTrainingSettingsFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new ConversationTrainingSettingsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Throws ClassCastException for anything that is not a ConversationTrainingSettingsFragment.
   */
  public void injectMembers(Object instance) {
    injectMembers((ConversationTrainingSettingsFragment) instance);
  }

  public void injectMembers(ConversationTrainingSettingsFragment instance) {
    injectPresenter(instance, (ConversationTrainingSettingsPresenter) presenterProvider.get());
  }

  public static void injectPresenter(ConversationTrainingSettingsFragment instance,
      ConversationTrainingSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
