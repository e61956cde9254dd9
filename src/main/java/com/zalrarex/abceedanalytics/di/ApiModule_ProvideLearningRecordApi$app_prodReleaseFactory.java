package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.LearningRecordApi;

/**
 * Supplies LearningRecordApi, which the module builds on the y_2 that retrofitProvider yields.
 */
public final class ApiModule_ProvideLearningRecordApi$app_prodReleaseFactory implements b_2<LearningRecordApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideLearningRecordApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here: every call resolves the provider and runs the module method again.
   */
  @Override
  public LearningRecordApi get() {
    return provideLearningRecordApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLearningRecordApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideLearningRecordApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static LearningRecordApi provideLearningRecordApi$app_prodRelease(ApiModule instance,
      y_2 retrofit) {
    return e_2.d(instance.provideLearningRecordApi$app_prodRelease(retrofit));
  }
}
