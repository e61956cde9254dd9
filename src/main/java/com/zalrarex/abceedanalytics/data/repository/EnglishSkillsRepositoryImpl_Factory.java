/*
 * Supplies EnglishSkillsRepositoryImpl to Dagger from three providers: an IApiCache, a Json
 * instance and an EnglishSkillsApi. create() keeps the providers unresolved, and each get()
 * resolves them in that order. newInstance() then passes the three objects straight to the
 * constructor, so the cache and JSON dependencies reach the repository together with the API.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.EnglishSkillsApi;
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
public final class EnglishSkillsRepositoryImpl_Factory implements Factory<EnglishSkillsRepositoryImpl> {
  private final Provider<IApiCache> apiRefProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<EnglishSkillsApi> englishSkillsApiProvider;

  private EnglishSkillsRepositoryImpl_Factory(Provider<IApiCache> apiRefProvider,
      Provider<Json> jsonProvider, Provider<EnglishSkillsApi> englishSkillsApiProvider) {
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.englishSkillsApiProvider = englishSkillsApiProvider;
  }

  @Override
  public EnglishSkillsRepositoryImpl get() {
    // A failure in apiRefProvider stops the call before the Json and API providers are touched,
    // because Java evaluates these arguments left to right.
    return newInstance(apiRefProvider.get(), jsonProvider.get(), englishSkillsApiProvider.get());
  }

  public static EnglishSkillsRepositoryImpl_Factory create(Provider<IApiCache> apiRefProvider,
      Provider<Json> jsonProvider, Provider<EnglishSkillsApi> englishSkillsApiProvider) {
    return new EnglishSkillsRepositoryImpl_Factory(apiRefProvider, jsonProvider, englishSkillsApiProvider);
  }

  public static EnglishSkillsRepositoryImpl newInstance(IApiCache apiRef, Json json,
      EnglishSkillsApi englishSkillsApi) {
    return new EnglishSkillsRepositoryImpl(apiRef, json, englishSkillsApi);
  }
}
