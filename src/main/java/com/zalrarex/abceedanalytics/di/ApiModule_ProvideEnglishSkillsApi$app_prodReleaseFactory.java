package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.EnglishSkillsApi;

/**
 * Supplies EnglishSkillsApi by passing the Retrofit from retrofitProvider to the module.
 */
public final class ApiModule_ProvideEnglishSkillsApi$app_prodReleaseFactory implements Factory<EnglishSkillsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideEnglishSkillsApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnglishSkillsApi get() {
    return provideEnglishSkillsApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEnglishSkillsApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEnglishSkillsApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that skips the provider; the caller supplies the Retrofit directly and the
   * module does the building.
   */
  public static EnglishSkillsApi provideEnglishSkillsApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnglishSkillsApi$app_prodRelease(retrofit));
  }
}
