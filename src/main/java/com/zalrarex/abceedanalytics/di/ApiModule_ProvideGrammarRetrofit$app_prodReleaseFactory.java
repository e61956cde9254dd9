package com.zalrarex.abceedanalytics.di;

import Fc.h_2;
import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory;

/**
 * Builds a y_2 for grammar calls from three inputs: the grammar base URL, a converter factory and
 * a DeferredClientCallFactory.
 */
public final class ApiModule_ProvideGrammarRetrofit$app_prodReleaseFactory implements b_2<y_2> {
  private final ApiModule module;

  private final f_2<String> grammarBaseUrlProvider;

  private final f_2<h_2.a_2> factoryProvider;

  private final f_2<DeferredClientCallFactory> callFactoryProvider;

  private ApiModule_ProvideGrammarRetrofit$app_prodReleaseFactory(ApiModule module,
      f_2<String> grammarBaseUrlProvider, f_2<h_2.a_2> factoryProvider,
      f_2<DeferredClientCallFactory> callFactoryProvider) {
    this.module = module;
    this.grammarBaseUrlProvider = grammarBaseUrlProvider;
    this.factoryProvider = factoryProvider;
    this.callFactoryProvider = callFactoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the URL, converter and call factory providers
   * are resolved in that order on every call; an exception in one stops the later ones.
   */
  @Override
  public y_2 get() {
    return provideGrammarRetrofit$app_prodRelease(module, grammarBaseUrlProvider.get(), factoryProvider.get(), callFactoryProvider.get());
  }

  public static ApiModule_ProvideGrammarRetrofit$app_prodReleaseFactory create(ApiModule module,
      f_2<String> grammarBaseUrlProvider, f_2<h_2.a_2> factoryProvider,
      f_2<DeferredClientCallFactory> callFactoryProvider) {
    return new ApiModule_ProvideGrammarRetrofit$app_prodReleaseFactory(module, grammarBaseUrlProvider, factoryProvider, callFactoryProvider);
  }

  public static y_2 provideGrammarRetrofit$app_prodRelease(ApiModule instance,
      String grammarBaseUrl, h_2.a_2 factory, DeferredClientCallFactory callFactory) {
    return e_2.d(instance.provideGrammarRetrofit$app_prodRelease(grammarBaseUrl, factory, callFactory));
  }
}
