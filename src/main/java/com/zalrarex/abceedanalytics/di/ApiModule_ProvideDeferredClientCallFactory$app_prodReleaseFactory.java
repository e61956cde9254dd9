package com.zalrarex.abceedanalytics.di;

import C8.a_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory;

/**
 * Supplies DeferredClientCallFactory. Unlike the other factories here, this class never resolves
 * its dependency field itself.
 */
public final class ApiModule_ProvideDeferredClientCallFactory$app_prodReleaseFactory implements b_2<DeferredClientCallFactory> {
  private final ApiModule module;

  private final f_2 clientProvider;

  private ApiModule_ProvideDeferredClientCallFactory$app_prodReleaseFactory(ApiModule module,
      f_2 clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * Because clientProvider is handed over, building this value does not obtain a client; whether
   * and when that happens is left to the module.
   */
  @Override
  public DeferredClientCallFactory get() {
    // The provider itself is handed over, not a resolved client.
    return provideDeferredClientCallFactory$app_prodRelease(module, clientProvider);
  }

  public static ApiModule_ProvideDeferredClientCallFactory$app_prodReleaseFactory create(
      ApiModule module, f_2 clientProvider) {
    return new ApiModule_ProvideDeferredClientCallFactory$app_prodReleaseFactory(module, clientProvider);
  }

  public static DeferredClientCallFactory provideDeferredClientCallFactory$app_prodRelease(
      ApiModule instance, a_2 clientProvider) {
    return e_2.d(instance.provideDeferredClientCallFactory$app_prodRelease(clientProvider));
  }
}
