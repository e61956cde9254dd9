/*
 * Supplies a ConversationHomeStore by calling the no-argument provideConversationHomeStore on a
 * held ConversationHomeFragmentModule. create only stores the module. Each get then delegates
 * through the static provideConversationHomeStore.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore;

public final class ConversationHomeFragmentModule_ProvideConversationHomeStoreFactory implements Factory<ConversationHomeStore> {
  private final ConversationHomeFragmentModule module;

  private ConversationHomeFragmentModule_ProvideConversationHomeStoreFactory(
      ConversationHomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationHomeStore get() {
    return provideConversationHomeStore(module);
  }

  public static ConversationHomeFragmentModule_ProvideConversationHomeStoreFactory create(
      ConversationHomeFragmentModule module) {
    return new ConversationHomeFragmentModule_ProvideConversationHomeStoreFactory(module);
  }

  public static ConversationHomeStore provideConversationHomeStore(
      ConversationHomeFragmentModule instance) {
    // A null from the module method raises NullPointerException here, and every call reaches the
    // module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationHomeStore());
  }
}
