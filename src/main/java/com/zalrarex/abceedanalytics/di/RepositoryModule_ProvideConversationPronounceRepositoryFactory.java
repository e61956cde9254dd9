/*
 * Builds a ConversationPronounceRepository for Dagger by asking four providers for their values
 * and handing them to a held RepositoryModule. Construction through create() resolves nothing; the
 * work happens in get(), which forwards the values to the static
 * provideConversationPronounceRepository. That method calls the module and checks the result for
 * null. Nothing is cached here, so every get() call runs the module method once more.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ConversationApi;
import com.zalrarex.abceedanalytics.data.repository.ConversationPronounceRepository;
import kotlinx.serialization.json.Json;

public final class RepositoryModule_ProvideConversationPronounceRepositoryFactory implements Factory<ConversationPronounceRepository> {
  /**
   * Needed at each get(), since the module method is called on this instance.
   */
  private final RepositoryModule module;

  private final Provider<SharedPreferences> refProvider;

  private final Provider<IApiCache> apiRefProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<ConversationApi> conversationApiProvider;

  /**
   * Stores the four providers unresolved; reached only through create().
   */
  private RepositoryModule_ProvideConversationPronounceRepositoryFactory(
      RepositoryModule module, Provider<SharedPreferences> refProvider,
      Provider<IApiCache> apiRefProvider, Provider<Json> jsonProvider,
      Provider<ConversationApi> conversationApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.conversationApiProvider = conversationApiProvider;
  }

  @Override
  public ConversationPronounceRepository get() {
    // Providers are asked in argument order, preferences first and API last; an exception from one
    // stops the rest and the module call.
    return provideConversationPronounceRepository(module, refProvider.get(), apiRefProvider.get(), jsonProvider.get(), conversationApiProvider.get());
  }

  public static RepositoryModule_ProvideConversationPronounceRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<IApiCache> apiRefProvider,
      Provider<Json> jsonProvider, Provider<ConversationApi> conversationApiProvider) {
    return new RepositoryModule_ProvideConversationPronounceRepositoryFactory(module, refProvider, apiRefProvider, jsonProvider, conversationApiProvider);
  }

  /**
   * Static path that takes already resolved values and skips the providers. The module's result is
   * passed through Preconditions.checkNotNullFromProvides.
   */
  public static ConversationPronounceRepository provideConversationPronounceRepository(
      RepositoryModule instance, SharedPreferences ref, IApiCache apiRef, Json json,
      ConversationApi conversationApi) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationPronounceRepository(ref, apiRef, json, conversationApi));
  }
}
