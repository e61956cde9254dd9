/*
 * Builds a Retrofit for Dagger from a Converter.Factory and a DeferredClientCallFactory, both
 * drawn from providers, by delegating to the stored ApiModule. Each get() resolves both providers,
 * the converter first and then the call factory. It passes them to the static method, which
 * returns the module's Retrofit or throws NullPointerException on null.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Converter;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory;

public final class ApiModule_ProvideContentsRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * Source of the Converter.Factory passed to the module on each get().
   */
  private final Provider<Converter.Factory> factoryProvider;

  /**
   * Source of the DeferredClientCallFactory, resolved after the converter within the same get()
   * call.
   */
  private final Provider<DeferredClientCallFactory> callFactoryProvider;

  private ApiModule_ProvideContentsRetrofit$app_prodReleaseFactory(ApiModule module,
      Provider<Converter.Factory> factoryProvider,
      Provider<DeferredClientCallFactory> callFactoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideContentsRetrofit$app_prodRelease(module, factoryProvider.get(), callFactoryProvider.get());
  }

  public static ApiModule_ProvideContentsRetrofit$app_prodReleaseFactory create(ApiModule module,
      Provider<Converter.Factory> factoryProvider,
      Provider<DeferredClientCallFactory> callFactoryProvider) {
    return new ApiModule_ProvideContentsRetrofit$app_prodReleaseFactory(module, factoryProvider, callFactoryProvider);
  }

  /**
   * Static, so a caller holding a Converter.Factory and a DeferredClientCallFactory can build this Retrofit
   * without providers.
   */
  public static Retrofit provideContentsRetrofit$app_prodRelease(ApiModule instance,
      Converter.Factory factory, DeferredClientCallFactory callFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentsRetrofit$app_prodRelease(factory, callFactory));
  }
}
