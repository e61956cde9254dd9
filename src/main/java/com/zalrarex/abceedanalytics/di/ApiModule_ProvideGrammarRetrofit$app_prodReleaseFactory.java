/*
 * Assembles a Retrofit through ApiModule from three separately provided parts. get() resolves each
 * provider and hands all three to the static method, which calls the module and rejects a null
 * Retrofit.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Converter;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory;

/**
 * Builds a Retrofit for grammar calls from three inputs: the grammar base URL, a converter factory and
 * a DeferredClientCallFactory.
 */
public final class ApiModule_ProvideGrammarRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * The base URL string is passed through unchanged to the module.
   */
  private final Provider<String> grammarBaseUrlProvider;

  private final Provider<Converter.Factory> factoryProvider;

  /**
   * This provider is resolved in get() and the resulting object is passed on, unlike
   * clientProvider in the DeferredClientCallFactory factory.
   */
  private final Provider<DeferredClientCallFactory> callFactoryProvider;

  private ApiModule_ProvideGrammarRetrofit$app_prodReleaseFactory(ApiModule module,
      Provider<String> grammarBaseUrlProvider, Provider<Converter.Factory> factoryProvider,
      Provider<DeferredClientCallFactory> callFactoryProvider) {
    this.module = module;
    this.grammarBaseUrlProvider = grammarBaseUrlProvider;
    this.factoryProvider = factoryProvider;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the URL is resolved first, then the converter
    // factory, then the call factory. An exception from an earlier provider stops the later ones
    // from running.
    return provideGrammarRetrofit$app_prodRelease(module, grammarBaseUrlProvider.get(), factoryProvider.get(), callFactoryProvider.get());
  }

  public static ApiModule_ProvideGrammarRetrofit$app_prodReleaseFactory create(ApiModule module,
      Provider<String> grammarBaseUrlProvider, Provider<Converter.Factory> factoryProvider,
      Provider<DeferredClientCallFactory> callFactoryProvider) {
    return new ApiModule_ProvideGrammarRetrofit$app_prodReleaseFactory(module, grammarBaseUrlProvider, factoryProvider, callFactoryProvider);
  }

  public static Retrofit provideGrammarRetrofit$app_prodRelease(ApiModule instance,
      String grammarBaseUrl, Converter.Factory factory, DeferredClientCallFactory callFactory) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGrammarRetrofit$app_prodRelease(grammarBaseUrl, factory, callFactory));
  }
}
