/*
 * Injects a ConversationTrainingActivity by taking one presenter from the stored provider on each
 * injectMembers call and assigning it to the activity's presenter field.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ConversationTrainingActivity_MembersInjector
    implements MembersInjector {
  private final Provider presenterProvider;

  private ConversationTrainingActivity_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new ConversationTrainingActivity_MembersInjector(presenterProvider);
  }

  public void injectMembers(Object instance) {
    // Raw-type bridge: an argument that is not a ConversationTrainingActivity fails this cast with
    // ClassCastException.
    injectMembers((ConversationTrainingActivity) instance);
  }

  public void injectMembers(ConversationTrainingActivity instance) {
    injectPresenter(instance, (ConversationTrainingMeasuringPresenter) presenterProvider.get());
  }

  public static void injectPresenter(ConversationTrainingActivity instance,
      ConversationTrainingMeasuringPresenter presenter) {
    // Writes the field directly, so presenter must not be private.
    instance.presenter = presenter;
  }
}
