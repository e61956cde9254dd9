package com.zalrarex.abceedanalytics.presentation.conversation.training;

import H7.b_2;

import S7.f_2;

/**
 * Fills the activity's only injected field, presenter, from the provider.
 */
public final class ConversationTrainingActivity_MembersInjector
    implements b_2 {
  private final f_2 presenterProvider;

  private ConversationTrainingActivity_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new ConversationTrainingActivity_MembersInjector(presenterProvider);
  }

  /**
   * Untyped entry point. Anything other than a ConversationTrainingActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ConversationTrainingActivity) instance);
  }

  public void injectMembers(ConversationTrainingActivity instance) {
    injectPresenter(instance, (ConversationTrainingMeasuringPresenter) presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and visible to this package.
   */
  public static void injectPresenter(ConversationTrainingActivity instance,
      ConversationTrainingMeasuringPresenter presenter) {
    instance.presenter = presenter;
  }
}
