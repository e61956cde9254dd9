/*
 * Wraps one module method as a Dagger factory for the lesson-list store: get() delegates to the
 * static provide method, which calls the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore;

public final class ConversationLessonListFragmentModule_ProvideConversationLessonListStoreFactory implements Factory {
  private final ConversationLessonListFragmentModule module;

  private ConversationLessonListFragmentModule_ProvideConversationLessonListStoreFactory(
      ConversationLessonListFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConversationLessonListStore get() {
    return provideConversationLessonListStore(module);
  }

  public static ConversationLessonListFragmentModule_ProvideConversationLessonListStoreFactory create(
      ConversationLessonListFragmentModule module) {
    return new ConversationLessonListFragmentModule_ProvideConversationLessonListStoreFactory(module);
  }

  public static ConversationLessonListStore provideConversationLessonListStore(
      ConversationLessonListFragmentModule module) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // store; the cast narrows the untyped result to the store type.
    return (ConversationLessonListStore) Preconditions.checkNotNullFromProvides(module.provideConversationLessonListStore());
  }
}
