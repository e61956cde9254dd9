/*
 * Supplies a ConversationFeedbackStore by asking a ConversationFeedbackFragmentModule for one. The
 * factory keeps the module it was built with, and get() hands it to the static provide method.
 * That method calls the module and refuses a null result, so the store comes from the module
 * itself and not from any other source.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore;

public final class ConversationFeedbackFragmentModule_ProvideConversationFeedbackStoreFactory implements Factory<ConversationFeedbackStore> {
  private final ConversationFeedbackFragmentModule module;

  private ConversationFeedbackFragmentModule_ProvideConversationFeedbackStoreFactory(
      ConversationFeedbackFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationFeedbackStore get() {
    return provideConversationFeedbackStore(module);
  }

  public static ConversationFeedbackFragmentModule_ProvideConversationFeedbackStoreFactory create(
      ConversationFeedbackFragmentModule module) {
    return new ConversationFeedbackFragmentModule_ProvideConversationFeedbackStoreFactory(module);
  }

  /**
   * get() funnels through here, and the module's return value always passes through Preconditions.d before
   * it is handed out.
   */
  public static ConversationFeedbackStore provideConversationFeedbackStore(
      ConversationFeedbackFragmentModule instance) {
    // checkNotNullFromProvides throws instead of returning when the module yields null, so get()
    // never hands out a null store; the module is asked again on every call and nothing is cached
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationFeedbackStore());
  }
}
