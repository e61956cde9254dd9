package com.zalrarex.abceedanalytics.di;

import Fc.h_2;
import Fc.Retrofit;

import S7.Factory;
import S7.Preconditions;
import S7.Provider;

import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory;

/**
 * Builds a Retrofit through the stored ApiModule from two providers. Each get() resolves both
 * providers again and calls the module again, so no Retrofit is kept here.
 */
public final class ApiModule_ProvideContentsRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<h_2.a_2> factoryProvider;

  private final Provider<DeferredClientCallFactory> callFactoryProvider;

  private ApiModule_ProvideContentsRetrofit$app_prodReleaseFactory(ApiModule module,
      Provider<h_2.a_2> factoryProvider,
      Provider<DeferredClientCallFactory> callFactoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so factoryProvider is asked before
    // callFactoryProvider; if the first throws, the second is never asked.
    return provideContentsRetrofit$app_prodRelease(module, factoryProvider.get(), callFactoryProvider.get());
  }

  public static ApiModule_ProvideContentsRetrofit$app_prodReleaseFactory create(ApiModule module,
      Provider<h_2.a_2> factoryProvider,
      Provider<DeferredClientCallFactory> callFactoryProvider) {
    return new ApiModule_ProvideContentsRetrofit$app_prodReleaseFactory(module, factoryProvider, callFactoryProvider);
  }

  /**
   * Static, so a caller holding an h_2.a_2 and a DeferredClientCallFactory can build this Retrofit
   * without providers.
   */
  public static Retrofit provideContentsRetrofit$app_prodRelease(ApiModule instance,
      h_2.a_2 factory, DeferredClientCallFactory callFactory) {
    return Preconditions.d(instance.provideContentsRetrofit$app_prodRelease(factory, callFactory));
  }
}
