/*
 * Builds AppealApi for injection by passing a Retrofit, resolved from its provider at get() time,
 * to the ApiModule instance this factory was created with. The static method can also be used
 * directly when a module and a Retrofit are already at hand.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.AppealApi;

public final class ApiModule_ProvideAppealApi$app_prodReleaseFactory implements Factory<AppealApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideAppealApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppealApi get() {
    return provideAppealApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAppealApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAppealApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static AppealApi provideAppealApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null; otherwise the module's object is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAppealApi$app_prodRelease(retrofit));
  }
}
