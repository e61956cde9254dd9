/*
 * Supplies the ConversationOnboardingStore by calling the activity module's no-argument provider
 * method and rejecting a null result; no other dependencies are involved.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore;

public final class ConversationOnboardingActivityModule_ProvideConversationOnboardingStoreFactory implements Factory<ConversationOnboardingStore> {
  private final ConversationOnboardingActivityModule module;

  private ConversationOnboardingActivityModule_ProvideConversationOnboardingStoreFactory(
      ConversationOnboardingActivityModule module) {
    this.module = module;
  }

  @Override
  public ConversationOnboardingStore get() {
    // Delegates to the static method, so every request goes back to the module; any reuse of a
    // store instance comes from the module or from scoping.
    return provideConversationOnboardingStore(module);
  }

  public static ConversationOnboardingActivityModule_ProvideConversationOnboardingStoreFactory create(
      ConversationOnboardingActivityModule module) {
    return new ConversationOnboardingActivityModule_ProvideConversationOnboardingStoreFactory(module);
  }

  public static ConversationOnboardingStore provideConversationOnboardingStore(
      ConversationOnboardingActivityModule instance) {
    // A null store from the module causes a NullPointerException here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationOnboardingStore());
  }
}
