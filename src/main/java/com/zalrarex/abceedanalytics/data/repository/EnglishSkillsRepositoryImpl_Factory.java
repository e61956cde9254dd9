package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.EnglishSkillsApi;

/**
 * Factory for EnglishSkillsRepositoryImpl; providers are held and resolved in the order cache,
 * json, then API, matching the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EnglishSkillsRepositoryImpl_Factory implements b_2<EnglishSkillsRepositoryImpl> {
  private final f_2<IApiCache> apiRefProvider;

  private final f_2<Na.b_2> jsonProvider;

  private final f_2<EnglishSkillsApi> englishSkillsApiProvider;

  private EnglishSkillsRepositoryImpl_Factory(f_2<IApiCache> apiRefProvider,
      f_2<Na.b_2> jsonProvider, f_2<EnglishSkillsApi> englishSkillsApiProvider) {
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.englishSkillsApiProvider = englishSkillsApiProvider;
  }

  @Override
  public EnglishSkillsRepositoryImpl get() {
    // Each call resolves all three anew and returns a separate repository; a null provider throws
    // here.
    return newInstance(apiRefProvider.get(), jsonProvider.get(), englishSkillsApiProvider.get());
  }

  public static EnglishSkillsRepositoryImpl_Factory create(f_2<IApiCache> apiRefProvider,
      f_2<Na.b_2> jsonProvider, f_2<EnglishSkillsApi> englishSkillsApiProvider) {
    return new EnglishSkillsRepositoryImpl_Factory(apiRefProvider, jsonProvider, englishSkillsApiProvider);
  }

  // Direct path for callers that already hold the instances.
  public static EnglishSkillsRepositoryImpl newInstance(IApiCache apiRef, Na.b_2 json,
      EnglishSkillsApi englishSkillsApi) {
    return new EnglishSkillsRepositoryImpl(apiRef, json, englishSkillsApi);
  }
}
