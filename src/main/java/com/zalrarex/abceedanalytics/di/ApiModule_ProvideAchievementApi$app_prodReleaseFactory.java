/*
 * Supplies AchievementApi through the ApiModule held by this factory, using a Retrofit drawn from
 * its provider. create is the only entry point, since the constructor is private, and it just
 * stores both references. The work happens in get(), which resolves the Retrofit and delegates to
 * the static method.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.AchievementApi;

public final class ApiModule_ProvideAchievementApi$app_prodReleaseFactory implements Factory<AchievementApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideAchievementApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AchievementApi get() {
    return provideAchievementApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAchievementApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAchievementApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static AchievementApi provideAchievementApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideAchievementApi$app_prodRelease(retrofit));
  }
}
