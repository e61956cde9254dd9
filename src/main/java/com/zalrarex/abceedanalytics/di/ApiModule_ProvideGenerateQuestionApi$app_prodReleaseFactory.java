package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.GenerateQuestionApi;

/**
 * Supplies GenerateQuestionApi by handing the y_2 from retrofitProvider to the module.
 */
public final class ApiModule_ProvideGenerateQuestionApi$app_prodReleaseFactory implements b_2<GenerateQuestionApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideGenerateQuestionApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves retrofitProvider and asks the module again; whether the same instance comes
   * back depends on them, not on this class.
   */
  @Override
  public GenerateQuestionApi get() {
    return provideGenerateQuestionApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGenerateQuestionApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideGenerateQuestionApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static GenerateQuestionApi provideGenerateQuestionApi$app_prodRelease(ApiModule instance,
      y_2 retrofit) {
    return e_2.d(instance.provideGenerateQuestionApi$app_prodRelease(retrofit));
  }
}
