package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.EbookApi;

/**
 * Supplies EbookApi, which the module builds on the y_2 that retrofitProvider yields.
 */
public final class ApiModule_ProvideEbookApi$app_prodReleaseFactory implements b_2<EbookApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideEbookApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here: every call resolves retrofitProvider and calls the module method
   * again.
   */
  @Override
  public EbookApi get() {
    return provideEbookApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEbookApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideEbookApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static EbookApi provideEbookApi$app_prodRelease(ApiModule instance, y_2 retrofit) {
    return e_2.d(instance.provideEbookApi$app_prodRelease(retrofit));
  }
}
