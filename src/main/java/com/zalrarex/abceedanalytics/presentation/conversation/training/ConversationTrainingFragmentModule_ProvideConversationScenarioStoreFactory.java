/*
 * Dagger factory that supplies a ConversationScenarioStore by calling the fragment module's
 * no-argument provider method. create wraps the module and get() delegates to the static method.
 * Because the factory holds no instance, every get() runs the module method anew, and whether a
 * single store is reused depends entirely on that method.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore;

public final class ConversationTrainingFragmentModule_ProvideConversationScenarioStoreFactory implements Factory {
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
   * Each call runs the module method again. Its result passes through Preconditions.d before the cast.
   */
  public static ConversationScenarioStore provideConversationScenarioStore(
      ConversationTrainingFragmentModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return (ConversationScenarioStore) Preconditions.checkNotNullFromProvides(instance.provideConversationScenarioStore());
  }
}
