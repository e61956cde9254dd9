/*
 * Wraps ApiModule's ConversationApi method as a Dagger Factory: create stores the module and a
 * Retrofit provider, and each get() resolves a Retrofit, passes it to the module and null-checks
 * the result.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ConversationApi;

/**
 * Supplies ConversationApi by passing the Retrofit from retrofitProvider to the module.
 */
public final class ApiModule_ProvideConversationApi$app_prodReleaseFactory implements Factory<ConversationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideConversationApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationApi get() {
    // There is no caching here: each call asks retrofitProvider again and runs the module method
    // again.
    return provideConversationApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideConversationApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideConversationApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static ConversationApi provideConversationApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationApi$app_prodRelease(retrofit));
  }
}
