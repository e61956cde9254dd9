package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.EnglishSkillsApi;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import Na.b_2;

/**
 * Dagger factory for EnglishSkillsRepository. It uses the API cache, b_2 and EnglishSkillsApi, but
 * no SharedPreferences.
 */
public final class RepositoryModule_ProvideEnglishSkillsRepositoryFactory implements Factory<EnglishSkillsRepository> {
  private final RepositoryModule module;

  private final Provider<IApiCache> apiRefProvider;

  private final Provider<b_2> jsonProvider;

  private final Provider<EnglishSkillsApi> englishSkillsApiProvider;

  /**
   * The constructor is private, so instances come only from create(). The three providers are
   * stored without being resolved.
   */
  private RepositoryModule_ProvideEnglishSkillsRepositoryFactory(RepositoryModule module,
      Provider<IApiCache> apiRefProvider, Provider<b_2> jsonProvider,
      Provider<EnglishSkillsApi> englishSkillsApiProvider) {
    this.module = module;
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.englishSkillsApiProvider = englishSkillsApiProvider;
  }

  @Override
  public EnglishSkillsRepository get() {
    return provideEnglishSkillsRepository(module, apiRefProvider.get(), jsonProvider.get(), englishSkillsApiProvider.get());
  }

  public static RepositoryModule_ProvideEnglishSkillsRepositoryFactory create(RepositoryModule module,
      Provider<IApiCache> apiRefProvider, Provider<b_2> jsonProvider,
      Provider<EnglishSkillsApi> englishSkillsApiProvider) {
    return new RepositoryModule_ProvideEnglishSkillsRepositoryFactory(module, apiRefProvider, jsonProvider, englishSkillsApiProvider);
  }

  /**
   * Static path for callers holding resolved dependencies. The module's result goes through
   * Preconditions.d.
   */
  public static EnglishSkillsRepository provideEnglishSkillsRepository(RepositoryModule instance,
      IApiCache apiRef, b_2 json, EnglishSkillsApi englishSkillsApi) {
    return Preconditions.d(instance.provideEnglishSkillsRepository(apiRef, json, englishSkillsApi));
  }
}
