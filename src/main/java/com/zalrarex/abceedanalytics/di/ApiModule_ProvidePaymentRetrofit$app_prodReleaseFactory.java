/*
 * Produces the Retrofit that ApiModule builds in providePaymentRetrofit, from a converter factory
 * and a DeferredClientCallFactory. Unlike the general Retrofit factory, it takes no base URL
 * provider. Both inputs are resolved on each get() and handed to the module, and the result is
 * null-checked.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;
import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory;

public final class ApiModule_ProvidePaymentRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * Supplies the Converter.Factory; despite the name factoryProvider, it is not the provider of
   * the call factory, which is held separately below.
   */
  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<DeferredClientCallFactory> callFactoryProvider;

  private ApiModule_ProvidePaymentRetrofit$app_prodReleaseFactory(ApiModule module,
      Provider<Converter.Factory> factoryProvider,
      Provider<DeferredClientCallFactory> callFactoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the converter factory is resolved before the call
    // factory. If the first provider throws, the second is never asked.
    return providePaymentRetrofit$app_prodRelease(module, factoryProvider.get(), callFactoryProvider.get());
  }

  public static ApiModule_ProvidePaymentRetrofit$app_prodReleaseFactory create(ApiModule module,
      Provider<Converter.Factory> factoryProvider,
      Provider<DeferredClientCallFactory> callFactoryProvider) {
    return new ApiModule_ProvidePaymentRetrofit$app_prodReleaseFactory(module, factoryProvider, callFactoryProvider);
  }

  public static Retrofit providePaymentRetrofit$app_prodRelease(ApiModule instance,
      Converter.Factory factory, DeferredClientCallFactory callFactory) {
    // A null Retrofit from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRetrofit$app_prodRelease(factory, callFactory));
  }
}
