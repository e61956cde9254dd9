/*
 * Resolves a NoticeApi for Dagger. It pairs the ApiModule with a Retrofit taken from the provider
 * at call time and null-checks what the module returns.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.NoticeApi;

public final class ApiModule_ProvideNoticeApi$app_prodReleaseFactory implements Factory<NoticeApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideNoticeApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Both references are final and set once, so the module and provider chosen in create() serve
    // every later get().
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NoticeApi get() {
    return provideNoticeApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNoticeApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNoticeApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that bypasses the provider. A null module instance fails with a
   * NullPointerException on the method call.
   */
  public static NoticeApi provideNoticeApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoticeApi$app_prodRelease(retrofit));
  }
}
