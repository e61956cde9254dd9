package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.LearningFieldsApi;

/**
 * Supplies LearningFieldsApi by passing the y_2 from retrofitProvider to the module.
 */
public final class ApiModule_ProvideLearningFieldsApi$app_prodReleaseFactory implements b_2<LearningFieldsApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideLearningFieldsApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LearningFieldsApi get() {
    return provideLearningFieldsApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLearningFieldsApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideLearningFieldsApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static form of get() for callers that already hold the module and a resolved y_2.
   */
  public static LearningFieldsApi provideLearningFieldsApi$app_prodRelease(ApiModule instance,
      y_2 retrofit) {
    return e_2.d(instance.provideLearningFieldsApi$app_prodRelease(retrofit));
  }
}
