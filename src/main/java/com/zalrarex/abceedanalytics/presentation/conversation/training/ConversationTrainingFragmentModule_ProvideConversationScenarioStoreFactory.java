package com.zalrarex.abceedanalytics.presentation.conversation.training;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore;

/**
 * Supplies ConversationScenarioStore through the module's no-argument provider method. With no
 * dependencies, only the module is held.
 */
public final class ConversationTrainingFragmentModule_ProvideConversationScenarioStoreFactory implements b_2 {
  private final ConversationTrainingFragmentModule module;

  private ConversationTrainingFragmentModule_ProvideConversationScenarioStoreFactory(
      ConversationTrainingFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationScenarioStore get() {
    return provideConversationScenarioStore(module);
  }

  public static ConversationTrainingFragmentModule_ProvideConversationScenarioStoreFactory create(
      ConversationTrainingFragmentModule module) {
    return new ConversationTrainingFragmentModule_ProvideConversationScenarioStoreFactory(module);
  }

  /**
   * Each call runs the module method again. Its result passes through e_2.d before the cast.
   */
  public static ConversationScenarioStore provideConversationScenarioStore(
      ConversationTrainingFragmentModule instance) {
    return (ConversationScenarioStore) e_2.d(instance.provideConversationScenarioStore());
  }
}
