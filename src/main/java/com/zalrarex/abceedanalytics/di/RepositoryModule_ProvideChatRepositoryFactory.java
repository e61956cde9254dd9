/*
 * Turns RepositoryModule.provideChatRepository into a Factory: the private constructor, reached
 * only via create, stores four unresolved providers. Each get() resolves them and calls the static
 * provide method, which delegates to the module and rejects null. Because no result is cached, two
 * get() calls make two module calls.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ChatApi;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;

import kotlinx.serialization.json.Json;

/**
 * Supplies a ChatRepository from SharedPreferences, the API cache, the Json instance and ChatApi.
 */
public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  /**
   * The module instance that owns provideChatRepository; only the reference passed to create is
   * stored.
   */
  private final RepositoryModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<IApiCache> cacheProvider;

  private final Provider<Json> jsonConverterProvider;

  private final Provider<ChatApi> chatApiProvider;

  private RepositoryModule_ProvideChatRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<IApiCache> cacheProvider,
      Provider<Json> jsonConverterProvider, Provider<ChatApi> chatApiProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public ChatRepository get() {
    // Resolution runs preferences, cache, Json, ChatApi, left to right; if the cache provider
    // throws, neither the Json nor the ChatApi provider is queried.
    return provideChatRepository(module, preferencesProvider.get(), cacheProvider.get(), jsonConverterProvider.get(), chatApiProvider.get());
  }

  /**
   * Accepts providers rather than values, so no dependency is resolved until get() is called.
   */
  public static RepositoryModule_ProvideChatRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<IApiCache> cacheProvider,
      Provider<Json> jsonConverterProvider, Provider<ChatApi> chatApiProvider) {
    return new RepositoryModule_ProvideChatRepositoryFactory(module, preferencesProvider, cacheProvider, jsonConverterProvider, chatApiProvider);
  }

  /**
   * Parameter order matches the module method exactly: preferences, cache, Json, then ChatApi.
   */
  public static ChatRepository provideChatRepository(RepositoryModule instance,
      SharedPreferences preferences, IApiCache cache, Json jsonConverter, ChatApi chatApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(preferences, cache, jsonConverter, chatApi));
  }
}
