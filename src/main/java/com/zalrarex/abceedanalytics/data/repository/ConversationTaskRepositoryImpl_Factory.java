/*
 * Supplies ConversationTaskRepositoryImpl to Dagger from one ConversationApi provider; create()
 * captures the provider, and get() resolves it on every call before passing it to newInstance().
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ConversationApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConversationTaskRepositoryImpl_Factory implements Factory<ConversationTaskRepositoryImpl> {
  private final Provider<ConversationApi> conversationApiProvider;

  // Private, so the only ways in are create(), which returns a new factory on each call, and the
  // static newInstance(), which needs no factory at all.
  private ConversationTaskRepositoryImpl_Factory(Provider<ConversationApi> conversationApiProvider) {
    this.conversationApiProvider = conversationApiProvider;
  }

  @Override
  public ConversationTaskRepositoryImpl get() {
    return newInstance(conversationApiProvider.get());
  }

  public static ConversationTaskRepositoryImpl_Factory create(
      Provider<ConversationApi> conversationApiProvider) {
    return new ConversationTaskRepositoryImpl_Factory(conversationApiProvider);
  }

  public static ConversationTaskRepositoryImpl newInstance(ConversationApi conversationApi) {
    return new ConversationTaskRepositoryImpl(conversationApi);
  }
}
