/*
 * Dagger factory that supplies a ConversationThemeStore through the fragment module's no-argument
 * provider method. get() passes the stored module to the static method. No instance is kept here,
 * so repeated get() calls invoke the module method repeatedly, and any sharing of one store comes
 * from that method.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore;

public final class ConversationTrainingFragmentModule_ProvideConversationThemeStoreFactory implements Factory {
  private final ConversationTrainingFragmentModule module;

  private ConversationTrainingFragmentModule_ProvideConversationThemeStoreFactory(
      ConversationTrainingFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationThemeStore get() {
    return provideConversationThemeStore(module);
  }

  public static ConversationTrainingFragmentModule_ProvideConversationThemeStoreFactory create(
      ConversationTrainingFragmentModule module) {
    return new ConversationTrainingFragmentModule_ProvideConversationThemeStoreFactory(module);
  }

  /**
   * Each call runs the module method again. Its result passes through Preconditions.d before the cast.
   */
  public static ConversationThemeStore provideConversationThemeStore(
      ConversationTrainingFragmentModule instance) {
    // A null result from the module throws NullPointerException here, ahead of the cast.
    return (ConversationThemeStore) Preconditions.checkNotNullFromProvides(instance.provideConversationThemeStore());
  }
}
