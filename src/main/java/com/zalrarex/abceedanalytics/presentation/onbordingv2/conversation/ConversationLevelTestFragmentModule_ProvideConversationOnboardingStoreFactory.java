/*
 * Exposes the module's provideConversationOnboardingStore method as a Dagger factory. get() calls
 * that method on the held module each time with no caching here, and the static form lets callers
 * do the same with any module instance.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore;

public final class ConversationLevelTestFragmentModule_ProvideConversationOnboardingStoreFactory implements Factory<ConversationOnboardingStore> {
  private final ConversationLevelTestFragmentModule module;

  private ConversationLevelTestFragmentModule_ProvideConversationOnboardingStoreFactory(
      ConversationLevelTestFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationOnboardingStore get() {
    return provideConversationOnboardingStore(module);
  }

  public static ConversationLevelTestFragmentModule_ProvideConversationOnboardingStoreFactory create(
      ConversationLevelTestFragmentModule module) {
    return new ConversationLevelTestFragmentModule_ProvideConversationOnboardingStoreFactory(module);
  }

  public static ConversationOnboardingStore provideConversationOnboardingStore(
      ConversationLevelTestFragmentModule instance) {
    // A null from the module method throws NullPointerException here, so a null store never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationOnboardingStore());
  }
}
