/*
 * Dagger factory that supplies a ConversationFreeTalkStore by calling the fragment module's
 * no-argument provider method. create wraps the module, and get() delegates to the static method.
 * The factory keeps no instance, so every get() calls the module method again, and any reuse of
 * one store is decided by that method.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore;

public final class ConversationTrainingFragmentModule_ProvideConversationFreeTalkStoreFactory implements Factory {
  private final ConversationTrainingFragmentModule module;

  private ConversationTrainingFragmentModule_ProvideConversationFreeTalkStoreFactory(
      ConversationTrainingFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationFreeTalkStore get() {
    return provideConversationFreeTalkStore(module);
  }

  public static ConversationTrainingFragmentModule_ProvideConversationFreeTalkStoreFactory create(
      ConversationTrainingFragmentModule module) {
    return new ConversationTrainingFragmentModule_ProvideConversationFreeTalkStoreFactory(module);
  }

  /**
   * Each call runs the module method again. Its result passes through Preconditions.d before the cast.
   */
  public static ConversationFreeTalkStore provideConversationFreeTalkStore(
      ConversationTrainingFragmentModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return (ConversationFreeTalkStore) Preconditions.checkNotNullFromProvides(instance.provideConversationFreeTalkStore());
  }
}
