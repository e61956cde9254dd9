/*
 * Supplies the base URL String by calling the stored ApiModule on each get(); it needs no other
 * dependency.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideBaseUrl$app_prodReleaseFactory implements Factory<String> {
  private final ApiModule module;

  private ApiModule_ProvideBaseUrl$app_prodReleaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl$app_prodRelease(module);
  }

  public static ApiModule_ProvideBaseUrl$app_prodReleaseFactory create(ApiModule module) {
    return new ApiModule_ProvideBaseUrl$app_prodReleaseFactory(module);
  }

  public static String provideBaseUrl$app_prodRelease(ApiModule instance) {
    // A null URL from the module throws NullPointerException, so an injected base URL is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl$app_prodRelease());
  }
}
