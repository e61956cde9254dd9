package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.EnglishSkillsApi;

/**
 * Supplies EnglishSkillsApi by passing the y_2 from retrofitProvider to the module.
 */
public final class ApiModule_ProvideEnglishSkillsApi$app_prodReleaseFactory implements b_2<EnglishSkillsApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideEnglishSkillsApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnglishSkillsApi get() {
    return provideEnglishSkillsApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEnglishSkillsApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideEnglishSkillsApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that skips the provider; the caller supplies the y_2 directly and the
   * module does the building.
   */
  public static EnglishSkillsApi provideEnglishSkillsApi$app_prodRelease(ApiModule instance,
      y_2 retrofit) {
    return e_2.d(instance.provideEnglishSkillsApi$app_prodRelease(retrofit));
  }
}
