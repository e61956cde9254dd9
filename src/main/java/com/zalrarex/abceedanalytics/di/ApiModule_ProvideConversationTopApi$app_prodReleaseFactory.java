package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.ConversationTopApi;

/**
 * Supplies ConversationTopApi, from the data.api package rather than data.network, using the Retrofit
 * that retrofitProvider yields.
 */
public final class ApiModule_ProvideConversationTopApi$app_prodReleaseFactory implements Factory<ConversationTopApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideConversationTopApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationTopApi get() {
    return provideConversationTopApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideConversationTopApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideConversationTopApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static, so callers holding a module and a Retrofit can build the API without a factory instance.
   */
  public static ConversationTopApi provideConversationTopApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationTopApi$app_prodRelease(retrofit));
  }
}
