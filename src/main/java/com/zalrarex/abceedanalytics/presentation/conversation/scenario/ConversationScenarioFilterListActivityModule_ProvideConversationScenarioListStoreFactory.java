/*
 * Dagger factory that yields a ConversationScenarioListStore by calling
 * provideConversationScenarioListStore on the module instance it holds. Each get() calls the
 * module again, so whether callers share one store depends on how the component scopes this
 * binding. The static method lets a component call the module directly, with the same null check.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListStore;

public final class ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListStoreFactory implements Factory<ConversationScenarioListStore> {
  private final ConversationScenarioFilterListActivityModule module;

  private ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListStoreFactory(
      ConversationScenarioFilterListActivityModule module) {
    this.module = module;
  }

  @Override
  public ConversationScenarioListStore get() {
    return provideConversationScenarioListStore(module);
  }

  public static ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListStoreFactory create(
      ConversationScenarioFilterListActivityModule module) {
    return new ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListStoreFactory(module);
  }

  public static ConversationScenarioListStore provideConversationScenarioListStore(
      ConversationScenarioFilterListActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null store is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationScenarioListStore());
  }
}
