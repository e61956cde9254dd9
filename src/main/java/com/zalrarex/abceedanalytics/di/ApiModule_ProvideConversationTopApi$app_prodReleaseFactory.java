package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.ConversationTopApi;

/**
 * Supplies ConversationTopApi, from the data.api package rather than data.network, using the y_2
 * that retrofitProvider yields.
 */
public final class ApiModule_ProvideConversationTopApi$app_prodReleaseFactory implements b_2<ConversationTopApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideConversationTopApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationTopApi get() {
    return provideConversationTopApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideConversationTopApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideConversationTopApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static, so callers holding a module and a y_2 can build the API without a factory instance.
   */
  public static ConversationTopApi provideConversationTopApi$app_prodRelease(ApiModule instance,
      y_2 retrofit) {
    return e_2.d(instance.provideConversationTopApi$app_prodRelease(retrofit));
  }
}
