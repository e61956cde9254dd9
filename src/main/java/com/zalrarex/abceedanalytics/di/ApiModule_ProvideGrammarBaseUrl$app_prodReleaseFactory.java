/*
 * Supplies the String that the module's provideGrammarBaseUrl method returns, with no inputs
 * besides the module. get() delegates to the static method, which rejects null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * It has no Provider dependencies, so create takes only the module.
 */
public final class ApiModule_ProvideGrammarBaseUrl$app_prodReleaseFactory implements Factory<String> {
  private final ApiModule module;

  private ApiModule_ProvideGrammarBaseUrl$app_prodReleaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGrammarBaseUrl$app_prodRelease(module);
  }

  public static ApiModule_ProvideGrammarBaseUrl$app_prodReleaseFactory create(ApiModule module) {
    return new ApiModule_ProvideGrammarBaseUrl$app_prodReleaseFactory(module);
  }

  public static String provideGrammarBaseUrl$app_prodRelease(ApiModule instance) {
    // Only null is rejected, with a NullPointerException; the string's content is not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideGrammarBaseUrl$app_prodRelease());
  }
}
