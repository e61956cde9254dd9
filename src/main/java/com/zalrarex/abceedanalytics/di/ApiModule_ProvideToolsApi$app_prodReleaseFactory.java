/*
 * Supplies a ToolsApi by handing a Retrofit from the provider to ApiModule and null-checking the
 * api it returns before Dagger injects it.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ToolsApi;

public final class ApiModule_ProvideToolsApi$app_prodReleaseFactory implements Factory<ToolsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideToolsApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ToolsApi get() {
    // Each call resolves the Retrofit again and asks the module again, so this factory never keeps
    // an instance.
    return provideToolsApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideToolsApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideToolsApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static ToolsApi provideToolsApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolsApi$app_prodRelease(retrofit));
  }
}
