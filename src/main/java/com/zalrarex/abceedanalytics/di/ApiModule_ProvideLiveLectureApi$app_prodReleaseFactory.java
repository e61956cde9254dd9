package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.LiveLectureApi;

/**
 * Supplies LiveLectureApi by handing the y_2 from retrofitProvider to the module.
 */
public final class ApiModule_ProvideLiveLectureApi$app_prodReleaseFactory implements b_2<LiveLectureApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideLiveLectureApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves retrofitProvider each time it is called; the provider and the module decide whether
   * instances are shared.
   */
  @Override
  public LiveLectureApi get() {
    return provideLiveLectureApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLiveLectureApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideLiveLectureApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static LiveLectureApi provideLiveLectureApi$app_prodRelease(ApiModule instance,
      y_2 retrofit) {
    return e_2.d(instance.provideLiveLectureApi$app_prodRelease(retrofit));
  }
}
