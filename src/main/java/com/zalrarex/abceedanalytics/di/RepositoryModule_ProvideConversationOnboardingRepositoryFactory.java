/*
 * Builds a ConversationOnboardingRepository on demand for Dagger from four providers and the
 * RepositoryModule instance it holds. create() only stores the module and the providers; get()
 * pulls one value from each provider and passes them to the static
 * provideConversationOnboardingRepository, which calls the module and rejects a null result. The
 * factory stores no result, so each get() call reaches the module method again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ConversationApi;
import com.zalrarex.abceedanalytics.data.repository.ConversationOnboardingRepository;
import kotlinx.serialization.json.Json;

public final class RepositoryModule_ProvideConversationOnboardingRepositoryFactory implements Factory<ConversationOnboardingRepository> {
  /**
   * Held because the module's provide method is an instance method, so the static path needs the
   * object to call it on.
   */
  private final RepositoryModule module;

  private final Provider<SharedPreferences> refProvider;

  private final Provider<IApiCache> apiRefProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<ConversationApi> conversationApiProvider;

  /**
   * Private so that create() is the only way to build one; the providers are stored without being
   * called, so nothing is resolved until get().
   */
  private RepositoryModule_ProvideConversationOnboardingRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<IApiCache> apiRefProvider,
      Provider<Json> jsonProvider, Provider<ConversationApi> conversationApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.conversationApiProvider = conversationApiProvider;
  }

  @Override
  public ConversationOnboardingRepository get() {
    // Java evaluates arguments left to right, so preferences, cache, Json and API are resolved in
    // that order; if one provider throws, the later ones are never asked and the module is not
    // called.
    return provideConversationOnboardingRepository(module, refProvider.get(), apiRefProvider.get(), jsonProvider.get(), conversationApiProvider.get());
  }

  public static RepositoryModule_ProvideConversationOnboardingRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<IApiCache> apiRefProvider,
      Provider<Json> jsonProvider, Provider<ConversationApi> conversationApiProvider) {
    return new RepositoryModule_ProvideConversationOnboardingRepositoryFactory(module, refProvider, apiRefProvider, jsonProvider, conversationApiProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies. The module's result goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ConversationOnboardingRepository provideConversationOnboardingRepository(
      RepositoryModule instance, SharedPreferences ref, IApiCache apiRef, Json json,
      ConversationApi conversationApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationOnboardingRepository(ref, apiRef, json, conversationApi));
  }
}
