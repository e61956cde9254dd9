package com.zalrarex.abceedanalytics.presentation.conversation.training;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore;

/**
 * Supplies ConversationThemeStore through the module's no-argument provider method. With no
 * dependencies, only the module is held.
 */
public final class ConversationTrainingFragmentModule_ProvideConversationThemeStoreFactory implements b_2 {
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
   * Each call runs the module method again. Its result passes through e_2.d before the cast.
   */
  public static ConversationThemeStore provideConversationThemeStore(
      ConversationTrainingFragmentModule instance) {
    return (ConversationThemeStore) e_2.d(instance.provideConversationThemeStore());
  }
}
