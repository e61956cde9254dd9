/*
 * Builds ChatRepository objects for injection from SharedPreferences, IApiCache,
 * kotlinx.serialization Json and ChatApi providers. get resolves the four in that order and hands
 * the values to newInstance, which creates a new repository on each call.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ChatApi;
import kotlinx.serialization.json.Json;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<SharedPreferences> refProvider;

  /**
   * Named cacheRefProvider here, though other factories hold the same IApiCache type in fields
   * named refProvider or apiRefProvider.
   */
  private final Provider<IApiCache> cacheRefProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<ChatApi> chatApiProvider;

  @Override
  public ChatRepository get() {
    // An exception from any provider propagates before the ChatRepository constructor runs.
    return newInstance(refProvider.get(), cacheRefProvider.get(), jsonProvider.get(), chatApiProvider.get());
  }

  private ChatRepository_Factory(Provider<SharedPreferences> refProvider,
      Provider<IApiCache> cacheRefProvider, Provider<Json> jsonProvider,
      Provider<ChatApi> chatApiProvider) {
    this.refProvider = refProvider;
    this.cacheRefProvider = cacheRefProvider;
    this.jsonProvider = jsonProvider;
    this.chatApiProvider = chatApiProvider;
  }

  public static ChatRepository_Factory create(Provider<SharedPreferences> refProvider,
      Provider<IApiCache> cacheRefProvider, Provider<Json> jsonProvider,
      Provider<ChatApi> chatApiProvider) {
    return new ChatRepository_Factory(refProvider, cacheRefProvider, jsonProvider, chatApiProvider);
  }

  public static ChatRepository newInstance(SharedPreferences ref, IApiCache cacheRef,
      Json json, ChatApi chatApi) {
    // The argument order matches the constructor: preferences, cache, Json, then the API.
    return new ChatRepository(ref, cacheRef, json, chatApi);
  }
}
