package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;

/**
 * The constructor is private, so create is the only way to get an instance. Both providers are
 * fixed once it is built.
 */
public final class RepositoryModule_ProvideRecommendedQuestionRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private final f_2 jsonProvider;

  private RepositoryModule_ProvideRecommendedQuestionRepositoryFactory(RepositoryModule module,
      f_2 refProvider, f_2 jsonProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RecommendedQuestionRepository get() {
    // Java evaluates arguments left to right, so refProvider is asked before jsonProvider. If
    // refProvider throws, jsonProvider is never asked.
    return provideRecommendedQuestionRepository(module, (SharedPreferences) refProvider.get(),
        (Na.b_2) jsonProvider.get());
  }

  public static RepositoryModule_ProvideRecommendedQuestionRepositoryFactory create(
      RepositoryModule module, f_2 refProvider,
      f_2 jsonProvider) {
    return new RepositoryModule_ProvideRecommendedQuestionRepositoryFactory(module, refProvider, jsonProvider);
  }

  /**
   * Takes ready values instead of providers, so the caller must resolve both itself.
   */
  public static RecommendedQuestionRepository provideRecommendedQuestionRepository(
      RepositoryModule instance, SharedPreferences ref, Na.b_2 json) {
    return (RecommendedQuestionRepository) e_2.d(instance.provideRecommendedQuestionRepository(ref, json));
  }
}
