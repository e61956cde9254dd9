/*
 * Supplies ConversationTopRepositoryImpl to Dagger from one ConversationTopApi provider, which
 * comes from the data.api package rather than data.network; get() resolves the provider and
 * forwards it to newInstance().
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.ConversationTopApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConversationTopRepositoryImpl_Factory implements Factory<ConversationTopRepositoryImpl> {
  private final Provider<ConversationTopApi> apiProvider;

  private ConversationTopRepositoryImpl_Factory(Provider<ConversationTopApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // Builds a fresh repository on every call; the factory caches nothing, so any reuse of one
  // repository object has to come from outside this class.
  @Override
  public ConversationTopRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ConversationTopRepositoryImpl_Factory create(
      Provider<ConversationTopApi> apiProvider) {
    return new ConversationTopRepositoryImpl_Factory(apiProvider);
  }

  public static ConversationTopRepositoryImpl newInstance(ConversationTopApi api) {
    return new ConversationTopRepositoryImpl(api);
  }
}
