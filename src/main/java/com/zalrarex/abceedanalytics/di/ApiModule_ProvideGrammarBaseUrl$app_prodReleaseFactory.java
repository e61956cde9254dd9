package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;

/**
 * Supplies the grammar base URL string straight from the module; there are no providers to
 * resolve.
 */
public final class ApiModule_ProvideGrammarBaseUrl$app_prodReleaseFactory implements b_2<String> {
  private final ApiModule module;

  private ApiModule_ProvideGrammarBaseUrl$app_prodReleaseFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(), and nothing is cached here.
   */
  @Override
  public String get() {
    return provideGrammarBaseUrl$app_prodRelease(module);
  }

  public static ApiModule_ProvideGrammarBaseUrl$app_prodReleaseFactory create(ApiModule module) {
    return new ApiModule_ProvideGrammarBaseUrl$app_prodReleaseFactory(module);
  }

  public static String provideGrammarBaseUrl$app_prodRelease(ApiModule instance) {
    return e_2.d(instance.provideGrammarBaseUrl$app_prodRelease());
  }
}
