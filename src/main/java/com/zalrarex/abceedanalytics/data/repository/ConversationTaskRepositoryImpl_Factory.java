package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.ConversationApi;

/**
 * Builds ConversationTaskRepositoryImpl from the ConversationApi provider alone; the same
 * ConversationApi type also feeds ConversationRepositoryImpl.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConversationTaskRepositoryImpl_Factory implements b_2<ConversationTaskRepositoryImpl> {
  private final f_2<ConversationApi> conversationApiProvider;

  private ConversationTaskRepositoryImpl_Factory(f_2<ConversationApi> conversationApiProvider) {
    this.conversationApiProvider = conversationApiProvider;
  }

  @Override
  public ConversationTaskRepositoryImpl get() {
    // The provider is consulted on every call, and each call returns a new repository.
    return newInstance(conversationApiProvider.get());
  }

  public static ConversationTaskRepositoryImpl_Factory create(
      f_2<ConversationApi> conversationApiProvider) {
    return new ConversationTaskRepositoryImpl_Factory(conversationApiProvider);
  }

  public static ConversationTaskRepositoryImpl newInstance(ConversationApi conversationApi) {
    return new ConversationTaskRepositoryImpl(conversationApi);
  }
}
