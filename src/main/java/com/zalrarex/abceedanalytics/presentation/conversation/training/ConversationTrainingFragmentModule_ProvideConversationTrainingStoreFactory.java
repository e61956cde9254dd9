/*
 * Dagger factory that supplies a ConversationTrainingStore through the fragment module's
 * no-argument provider method. create wraps the module and get() forwards it to the static method.
 * The factory caches nothing, so each get() calls the module method again, and whether the same
 * store is returned is up to that method.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore;

public final class ConversationTrainingFragmentModule_ProvideConversationTrainingStoreFactory implements Factory {
  private final ConversationTrainingFragmentModule module;

  private ConversationTrainingFragmentModule_ProvideConversationTrainingStoreFactory(
      ConversationTrainingFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationTrainingStore get() {
    return provideConversationTrainingStore(module);
  }

  public static ConversationTrainingFragmentModule_ProvideConversationTrainingStoreFactory create(
      ConversationTrainingFragmentModule module) {
    return new ConversationTrainingFragmentModule_ProvideConversationTrainingStoreFactory(module);
  }

  /**
   * Each call runs the module method again. Its result passes through Preconditions.d before the cast.
   */
  public static ConversationTrainingStore provideConversationTrainingStore(
      ConversationTrainingFragmentModule instance) {
    // A null from the module surfaces as a NullPointerException here instead of reaching callers.
    return (ConversationTrainingStore) Preconditions.checkNotNullFromProvides(instance.provideConversationTrainingStore());
  }
}
