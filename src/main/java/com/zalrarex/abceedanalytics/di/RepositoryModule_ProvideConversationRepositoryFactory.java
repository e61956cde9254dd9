/*
 * Links RepositoryModule's provideConversationRepository into Dagger's object graph. create()
 * keeps the module and four providers; get() resolves all four and routes them through the static
 * provideConversationRepository, which does the module call and null check. Since no result is
 * stored, a fresh call to the module happens on every get().
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ConversationApi;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import kotlinx.serialization.json.Json;

/**
 * Dagger factory for ConversationRepository. It is built from preferences, an API cache, Json and
 * ConversationApi through RepositoryModule.
 */
public final class RepositoryModule_ProvideConversationRepositoryFactory implements Factory<ConversationRepository> {
  /**
   * Kept because provideConversationRepository is called on this instance, not statically on the
   * class.
   */
  private final RepositoryModule module;

  private final Provider<SharedPreferences> refProvider;

  private final Provider<IApiCache> apiRefProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<ConversationApi> conversationApiProvider;

  /**
   * Reachable only via create(); the providers are saved but not asked for anything yet.
   */
  private RepositoryModule_ProvideConversationRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<IApiCache> apiRefProvider,
      Provider<Json> jsonProvider, Provider<ConversationApi> conversationApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.conversationApiProvider = conversationApiProvider;
  }

  @Override
  public ConversationRepository get() {
    // Arguments are evaluated left to right, so the preferences provider is resolved first and the
    // API provider last; a throw from any provider skips the rest and the module call.
    return provideConversationRepository(module, refProvider.get(), apiRefProvider.get(), jsonProvider.get(), conversationApiProvider.get());
  }

  public static RepositoryModule_ProvideConversationRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<IApiCache> apiRefProvider,
      Provider<Json> jsonProvider, Provider<ConversationApi> conversationApiProvider) {
    return new RepositoryModule_ProvideConversationRepositoryFactory(module, refProvider, apiRefProvider, jsonProvider, conversationApiProvider);
  }

  /**
   * Static path for already resolved arguments. The module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ConversationRepository provideConversationRepository(RepositoryModule instance,
      SharedPreferences ref, IApiCache apiRef, Json json, ConversationApi conversationApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationRepository(ref, apiRef, json, conversationApi));
  }
}
