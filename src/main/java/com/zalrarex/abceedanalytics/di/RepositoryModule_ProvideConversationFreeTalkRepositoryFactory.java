/*
 * Each get() resolves preferences, cache, Json and ConversationApi in that order and passes them
 * to the static provide method. That method calls
 * RepositoryModule.provideConversationFreeTalkRepository and converts a null result into
 * NullPointerException. The private constructor is reached only through create, and the four
 * providers it stores are not resolved until get() runs, so every call re-queries them and makes a
 * fresh module call.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ConversationApi;
import com.zalrarex.abceedanalytics.data.repository.ConversationFreeTalkRepository;

import kotlinx.serialization.json.Json;

/**
 * Supplies a ConversationFreeTalkRepository from SharedPreferences, the API cache, the Json
 * instance and ConversationApi, the same shape as the chat factory with a different API.
 */
public final class RepositoryModule_ProvideConversationFreeTalkRepositoryFactory implements Factory<ConversationFreeTalkRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<IApiCache> cacheProvider;

  private final Provider<Json> jsonConverterProvider;

  private final Provider<ConversationApi> conversationApiProvider;

  private RepositoryModule_ProvideConversationFreeTalkRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<IApiCache> cacheProvider,
      Provider<Json> jsonConverterProvider,
      Provider<ConversationApi> conversationApiProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.conversationApiProvider = conversationApiProvider;
  }

  @Override
  public ConversationFreeTalkRepository get() {
    // Java evaluates these left to right; if the Json provider throws, ConversationApi is not
    // resolved and no repository is requested from the module.
    return provideConversationFreeTalkRepository(module, preferencesProvider.get(), cacheProvider.get(), jsonConverterProvider.get(), conversationApiProvider.get());
  }

  public static RepositoryModule_ProvideConversationFreeTalkRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<IApiCache> cacheProvider, Provider<Json> jsonConverterProvider,
      Provider<ConversationApi> conversationApiProvider) {
    return new RepositoryModule_ProvideConversationFreeTalkRepositoryFactory(module, preferencesProvider, cacheProvider, jsonConverterProvider, conversationApiProvider);
  }

  /**
   * Parameter order is preferences, cache, Json, then API, and it must line up with the module
   * method; since each type differs, a mismatch fails at compile time rather than at runtime.
   */
  public static ConversationFreeTalkRepository provideConversationFreeTalkRepository(
      RepositoryModule instance, SharedPreferences preferences, IApiCache cache,
      Json jsonConverter, ConversationApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationFreeTalkRepository(preferences, cache, jsonConverter, api));
  }
}
