/*
 * Resolves three providers and passes cache, Json and API to the held RepositoryModule. create()
 * stores them without resolving anything; get() asks each one and forwards the values to the
 * static provideEnglishSkillsRepository, which does the module call and null check. No instance is
 * kept here, so the module method is called again on every get().
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.EnglishSkillsApi;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import kotlinx.serialization.json.Json;

/**
 * Dagger factory for EnglishSkillsRepository. It uses the API cache, Json and EnglishSkillsApi, but
 * no SharedPreferences.
 */
public final class RepositoryModule_ProvideEnglishSkillsRepositoryFactory implements Factory<EnglishSkillsRepository> {
  /**
   * Held because the provide method is called on this module instance.
   */
  private final RepositoryModule module;

  private final Provider<IApiCache> apiRefProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<EnglishSkillsApi> englishSkillsApiProvider;

  /**
   * Private, so create() is the single entry point; providers are only saved here.
   */
  private RepositoryModule_ProvideEnglishSkillsRepositoryFactory(RepositoryModule module,
      Provider<IApiCache> apiRefProvider, Provider<Json> jsonProvider,
      Provider<EnglishSkillsApi> englishSkillsApiProvider) {
    this.module = module;
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.englishSkillsApiProvider = englishSkillsApiProvider;
  }

  @Override
  public EnglishSkillsRepository get() {
    // Resolution order follows the arguments: cache, then Json, then API; if one throws, the rest
    // are not resolved and the module is not reached.
    return provideEnglishSkillsRepository(module, apiRefProvider.get(), jsonProvider.get(), englishSkillsApiProvider.get());
  }

  public static RepositoryModule_ProvideEnglishSkillsRepositoryFactory create(RepositoryModule module,
      Provider<IApiCache> apiRefProvider, Provider<Json> jsonProvider,
      Provider<EnglishSkillsApi> englishSkillsApiProvider) {
    return new RepositoryModule_ProvideEnglishSkillsRepositoryFactory(module, apiRefProvider, jsonProvider, englishSkillsApiProvider);
  }

  /**
   * Static path for callers holding resolved dependencies. The module's result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static EnglishSkillsRepository provideEnglishSkillsRepository(RepositoryModule instance,
      IApiCache apiRef, Json json, EnglishSkillsApi englishSkillsApi) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEnglishSkillsRepository(apiRef, json, englishSkillsApi));
  }
}
