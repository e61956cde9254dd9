/*
 * Supplies a ConversationUserInfoStore straight from ConversationTrainingFragmentModule, which
 * needs no other dependency. get() and the static provideConversationUserInfoStore share one path:
 * call the module, reject null, cast. Each get() asks the module again, so whether one store is
 * reused is up to the module.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;

public final class ConversationTrainingFragmentModule_ProvideConversationUserInfoStoreFactory implements Factory {
  private final ConversationTrainingFragmentModule module;

  private ConversationTrainingFragmentModule_ProvideConversationUserInfoStoreFactory(
      ConversationTrainingFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationUserInfoStore get() {
    return provideConversationUserInfoStore(module);
  }

  public static ConversationTrainingFragmentModule_ProvideConversationUserInfoStoreFactory create(
      ConversationTrainingFragmentModule module) {
    return new ConversationTrainingFragmentModule_ProvideConversationUserInfoStoreFactory(module);
  }

  /**
   * Shared by get(); the module's value goes through Preconditions.d and is cast back to
   * ConversationUserInfoStore.
   */
  public static ConversationUserInfoStore provideConversationUserInfoStore(
      ConversationTrainingFragmentModule instance) {
    // The module is asked on every call, and a null result throws rather than being returned.
    return (ConversationUserInfoStore) Preconditions.checkNotNullFromProvides(instance.provideConversationUserInfoStore());
  }
}
