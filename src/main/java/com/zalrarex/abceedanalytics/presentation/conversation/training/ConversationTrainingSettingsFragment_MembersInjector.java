/*
 * Writes a ConversationTrainingSettingsPresenter into a ConversationTrainingSettingsFragment's
 * presenter field from one stored Provider. injectMembers resolves the source on each call, so
 * injecting twice replaces the presenter. injectPresenter can set the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ConversationTrainingSettingsFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private ConversationTrainingSettingsFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new ConversationTrainingSettingsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Casts to the typed overload, so any other object type throws ClassCastException.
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
