/*
 * Produces the general Retrofit from three injected inputs: a base URL string, a converter factory
 * and a DeferredClientCallFactory. get() resolves all three and passes them to ApiModule, then
 * null-checks the result. The payment variant differs only in having no base URL input.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;
import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory;

public final class ApiModule_ProvideRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * The base URL arrives as a plain String provider; this class does no validation, so an empty or
   * malformed value reaches the module as is.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<DeferredClientCallFactory> callFactoryProvider;

  private ApiModule_ProvideRetrofit$app_prodReleaseFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Converter.Factory> factoryProvider,
      Provider<DeferredClientCallFactory> callFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.factoryProvider = factoryProvider;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right: base URL, then converter factory, then call factory. A
    // throw at any step leaves the later providers unasked.
    return provideRetrofit$app_prodRelease(module, baseUrlProvider.get(), factoryProvider.get(), callFactoryProvider.get());
  }

  public static ApiModule_ProvideRetrofit$app_prodReleaseFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Converter.Factory> factoryProvider,
      Provider<DeferredClientCallFactory> callFactoryProvider) {
    return new ApiModule_ProvideRetrofit$app_prodReleaseFactory(module, baseUrlProvider, factoryProvider, callFactoryProvider);
  }

  public static Retrofit provideRetrofit$app_prodRelease(ApiModule instance, String baseUrl,
      Converter.Factory factory, DeferredClientCallFactory callFactory) {
    // A null Retrofit from the module becomes a NullPointerException instead of reaching the APIs
    // built on it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$app_prodRelease(baseUrl, factory, callFactory));
  }
}
