/*
 * Supplies ChatApi: create stores an ApiModule and a Retrofit provider, and each get() resolves
 * the provider and delegates to the static method.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ChatApi;

public final class ApiModule_ProvideChatApi$app_prodReleaseFactory implements Factory<ChatApi> {
  /**
   * Receives every provideChatApi call; the factory adds no caching on top.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideChatApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return provideChatApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideChatApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChatApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static ChatApi provideChatApi$app_prodRelease(ApiModule instance, Retrofit retrofit) {
    // The module's ChatApi is returned unchanged unless it is null, which throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatApi$app_prodRelease(retrofit));
  }
}
