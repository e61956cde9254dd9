package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.IntroductionsApi;

/**
 * Supplies IntroductionsApi. The doubled Api in the name matches the module method it calls,
 * provideIntroductionsApiApi$app_prodRelease.
 */
public final class ApiModule_ProvideIntroductionsApiApi$app_prodReleaseFactory implements b_2<IntroductionsApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideIntroductionsApiApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves retrofitProvider on every call and keeps no instance of its own.
   */
  @Override
  public IntroductionsApi get() {
    return provideIntroductionsApiApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideIntroductionsApiApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideIntroductionsApiApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static IntroductionsApi provideIntroductionsApiApi$app_prodRelease(ApiModule instance,
      y_2 retrofit) {
    return e_2.d(instance.provideIntroductionsApiApi$app_prodRelease(retrofit));
  }
}
