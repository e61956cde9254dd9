/*
 * Dagger factory that supplies a ConversationPronounceStore from the fragment module's no-argument
 * provider method. get() forwards the stored module to the static method. Nothing is cached here,
 * so each get() runs the module method once more, and whether callers share a store depends on
 * what that method returns.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore;

public final class ConversationTrainingFragmentModule_ProvideConversationPronounceStoreFactory implements Factory {
  private final ConversationTrainingFragmentModule module;

  private ConversationTrainingFragmentModule_ProvideConversationPronounceStoreFactory(
      ConversationTrainingFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationPronounceStore get() {
    return provideConversationPronounceStore(module);
  }

  public static ConversationTrainingFragmentModule_ProvideConversationPronounceStoreFactory create(
      ConversationTrainingFragmentModule module) {
    return new ConversationTrainingFragmentModule_ProvideConversationPronounceStoreFactory(module);
  }

  /**
   * Each call runs the module method again. Its result passes through Preconditions.d before the cast.
   */
  public static ConversationPronounceStore provideConversationPronounceStore(
      ConversationTrainingFragmentModule instance) {
    // A null result from the module triggers a NullPointerException before the cast.
    return (ConversationPronounceStore) Preconditions.checkNotNullFromProvides(instance.provideConversationPronounceStore());
  }
}
