/*
 * Supplies ConversationRepositoryImpl to Dagger from four providers: SharedPreferences, an
 * IApiCache, a Json instance and a ConversationApi. The factory holds only the providers. Each
 * get() resolves them in that order and passes the results to newInstance(), so two get() calls
 * yield two repository objects even when the providers return shared dependencies.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ConversationApi;
import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConversationRepositoryImpl_Factory implements Factory<ConversationRepositoryImpl> {
  // Two stored-data sources reach the repository, this preferences provider and apiRefProvider for
  // the IApiCache; their types differ, so swapping them in create() would not compile.
  private final Provider<SharedPreferences> refProvider;

  private final Provider<IApiCache> apiRefProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<ConversationApi> conversationApiProvider;

  private ConversationRepositoryImpl_Factory(Provider<SharedPreferences> refProvider,
      Provider<IApiCache> apiRefProvider, Provider<Json> jsonProvider,
      Provider<ConversationApi> conversationApiProvider) {
    this.refProvider = refProvider;
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.conversationApiProvider = conversationApiProvider;
  }

  @Override
  public ConversationRepositoryImpl get() {
    return newInstance(refProvider.get(), apiRefProvider.get(), jsonProvider.get(), conversationApiProvider.get());
  }

  public static ConversationRepositoryImpl_Factory create(
      Provider<SharedPreferences> refProvider, Provider<IApiCache> apiRefProvider,
      Provider<Json> jsonProvider, Provider<ConversationApi> conversationApiProvider) {
    return new ConversationRepositoryImpl_Factory(refProvider, apiRefProvider, jsonProvider, conversationApiProvider);
  }

  // Takes resolved objects in the same order in which create() takes providers.
  public static ConversationRepositoryImpl newInstance(SharedPreferences ref, IApiCache apiRef,
      Json json, ConversationApi conversationApi) {
    return new ConversationRepositoryImpl(ref, apiRef, json, conversationApi);
  }
}
