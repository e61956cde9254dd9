package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.GrammarCheckApi;

/**
 * Supplies GrammarCheckApi from the y_2 in grammarRetrofitProvider rather than a field named
 * retrofitProvider; which y_2 that is depends on what create receives.
 */
public final class ApiModule_ProvideGrammarCheckApi$app_prodReleaseFactory implements b_2<GrammarCheckApi> {
  private final ApiModule module;

  private final f_2<y_2> grammarRetrofitProvider;

  private ApiModule_ProvideGrammarCheckApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> grammarRetrofitProvider) {
    this.module = module;
    this.grammarRetrofitProvider = grammarRetrofitProvider;
  }

  /**
   * Resolves that provider on every call.
   */
  @Override
  public GrammarCheckApi get() {
    return provideGrammarCheckApi$app_prodRelease(module, grammarRetrofitProvider.get());
  }

  public static ApiModule_ProvideGrammarCheckApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> grammarRetrofitProvider) {
    return new ApiModule_ProvideGrammarCheckApi$app_prodReleaseFactory(module, grammarRetrofitProvider);
  }

  public static GrammarCheckApi provideGrammarCheckApi$app_prodRelease(ApiModule instance,
      y_2 grammarRetrofit) {
    return e_2.d(instance.provideGrammarCheckApi$app_prodRelease(grammarRetrofit));
  }
}
