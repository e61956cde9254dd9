/*
 * Wires GenerateQuestionApi into Dagger: the factory holds ApiModule and a Retrofit provider,
 * get() resolves the Retrofit and delegates, and the static method calls the module and
 * null-checks what it returns.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.GenerateQuestionApi;

/**
 * Supplies GenerateQuestionApi by handing the Retrofit from retrofitProvider to the module.
 */
public final class ApiModule_ProvideGenerateQuestionApi$app_prodReleaseFactory implements Factory<GenerateQuestionApi> {
  private final ApiModule module;

  /**
   * This provider is resolved only when get() runs, not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideGenerateQuestionApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GenerateQuestionApi get() {
    // Each call fetches a Retrofit and builds through the module again; any reuse depends on the
    // provider or the module.
    return provideGenerateQuestionApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGenerateQuestionApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGenerateQuestionApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static GenerateQuestionApi provideGenerateQuestionApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGenerateQuestionApi$app_prodRelease(retrofit));
  }
}
