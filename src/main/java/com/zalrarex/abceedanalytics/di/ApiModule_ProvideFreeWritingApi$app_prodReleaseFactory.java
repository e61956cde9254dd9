package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.FreeWritingApi;

/**
 * Supplies FreeWritingApi, which the module builds from the y_2 that retrofitProvider yields.
 */
public final class ApiModule_ProvideFreeWritingApi$app_prodReleaseFactory implements b_2<FreeWritingApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideFreeWritingApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreeWritingApi get() {
    return provideFreeWritingApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFreeWritingApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideFreeWritingApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static, so the same construction can run with an already resolved y_2 and no factory instance;
   * the result is whatever the module returns.
   */
  public static FreeWritingApi provideFreeWritingApi$app_prodRelease(ApiModule instance,
      y_2 retrofit) {
    return e_2.d(instance.provideFreeWritingApi$app_prodRelease(retrofit));
  }
}
