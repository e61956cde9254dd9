/*
 * Dagger factory for LiveLectureApi: it keeps ApiModule and a Retrofit provider, and get()
 * resolves the Retrofit and delegates to the static method, which has the module build the API and
 * rejects null.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.LiveLectureApi;

/**
 * Supplies LiveLectureApi by handing the Retrofit from retrofitProvider to the module.
 */
public final class ApiModule_ProvideLiveLectureApi$app_prodReleaseFactory implements Factory<LiveLectureApi> {
  private final ApiModule module;

  /**
   * This provider is read only in get(); create and the constructor just store it.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideLiveLectureApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveLectureApi get() {
    // Runs the provider and the module on every call, with no caching in this class.
    return provideLiveLectureApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLiveLectureApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLiveLectureApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static LiveLectureApi provideLiveLectureApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveLectureApi$app_prodRelease(retrofit));
  }
}
