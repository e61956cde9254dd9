/*
 * Supplies a DeferredClientCallFactory by giving ApiModule the client provider itself. The module
 * receives a Provider, so get() does not resolve the client; that is left to the module or to the
 * object it builds.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory;

public final class ApiModule_ProvideDeferredClientCallFactory$app_prodReleaseFactory implements Factory<DeferredClientCallFactory> {
  private final ApiModule module;

  /**
   * This is a raw Provider with no type argument, and the code here never calls get() on it.
   */
  private final Provider clientProvider;

  private ApiModule_ProvideDeferredClientCallFactory$app_prodReleaseFactory(ApiModule module,
      Provider clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DeferredClientCallFactory get() {
    // The provider itself is handed over, not a resolved client.
    return provideDeferredClientCallFactory$app_prodRelease(module, clientProvider);
  }

  public static ApiModule_ProvideDeferredClientCallFactory$app_prodReleaseFactory create(
      ApiModule module, Provider clientProvider) {
    return new ApiModule_ProvideDeferredClientCallFactory$app_prodReleaseFactory(module, clientProvider);
  }

  public static DeferredClientCallFactory provideDeferredClientCallFactory$app_prodRelease(
      ApiModule instance, javax.inject.Provider clientProvider) {
    // Dagger's check throws NullPointerException if the module's result is null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeferredClientCallFactory$app_prodRelease(clientProvider));
  }
}
