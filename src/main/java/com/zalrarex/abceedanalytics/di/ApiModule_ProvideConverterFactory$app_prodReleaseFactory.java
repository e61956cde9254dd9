package com.zalrarex.abceedanalytics.di;

import Fc.h_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import u7.s;

/**
 * Supplies the h_2.a_2 that the module builds from the s that moshiProvider yields.
 */
public final class ApiModule_ProvideConverterFactory$app_prodReleaseFactory implements b_2<h_2.a_2> {
  private final ApiModule module;

  private final f_2<s> moshiProvider;

  private ApiModule_ProvideConverterFactory$app_prodReleaseFactory(ApiModule module,
      f_2<s> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Each call resolves moshiProvider afresh, and nothing is stored here between calls.
   */
  @Override
  public h_2.a_2 get() {
    return provideConverterFactory$app_prodRelease(module, moshiProvider.get());
  }

  public static ApiModule_ProvideConverterFactory$app_prodReleaseFactory create(ApiModule module,
      f_2<s> moshiProvider) {
    return new ApiModule_ProvideConverterFactory$app_prodReleaseFactory(module, moshiProvider);
  }

  public static h_2.a_2 provideConverterFactory$app_prodRelease(ApiModule instance, s moshi) {
    return e_2.d(instance.provideConverterFactory$app_prodRelease(moshi));
  }
}
