/*
 * Assembles a RecommendedQuestionRepository for Dagger from two inputs, a SharedPreferences and a
 * kotlinx.serialization Json instance, both held as providers. Each get reads the preferences
 * provider first and the Json provider second. It then passes both to RepositoryModule through the
 * null-checked helper.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;

public final class RepositoryModule_ProvideRecommendedQuestionRepositoryFactory implements Factory {
  private final RepositoryModule module;

  private final Provider refProvider;

  /**
   * Typed only as a raw Provider. get casts its value to kotlinx.serialization.json.Json, so a
   * provider of any other type fails at that cast with ClassCastException.
   */
  private final Provider jsonProvider;

  private RepositoryModule_ProvideRecommendedQuestionRepositoryFactory(RepositoryModule module,
      Provider refProvider, Provider jsonProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RecommendedQuestionRepository get() {
    return provideRecommendedQuestionRepository(module, (SharedPreferences) refProvider.get(),
        (kotlinx.serialization.json.Json) jsonProvider.get());
  }

  public static RepositoryModule_ProvideRecommendedQuestionRepositoryFactory create(
      RepositoryModule module, Provider refProvider,
      Provider jsonProvider) {
    return new RepositoryModule_ProvideRecommendedQuestionRepositoryFactory(module, refProvider, jsonProvider);
  }

  public static RecommendedQuestionRepository provideRecommendedQuestionRepository(
      RepositoryModule instance, SharedPreferences ref, kotlinx.serialization.json.Json json) {
    // The arguments reach the module in its parameter order, preferences then Json. A null result
    // throws NullPointerException.
    return (RecommendedQuestionRepository) Preconditions.checkNotNullFromProvides(instance.provideRecommendedQuestionRepository(ref, json));
  }
}
