package com.zalrarex.abceedanalytics.di;

import Fc.y_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.ConversationApi;

/**
 * Supplies ConversationApi by passing the y_2 from retrofitProvider to the module.
 */
public final class ApiModule_ProvideConversationApi$app_prodReleaseFactory implements b_2<ConversationApi> {
  private final ApiModule module;

  private final f_2<y_2> retrofitProvider;

  private ApiModule_ProvideConversationApi$app_prodReleaseFactory(ApiModule module,
      f_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves retrofitProvider on every call and keeps nothing, so any reuse of instances is up to
   * the provider and the module.
   */
  @Override
  public ConversationApi get() {
    return provideConversationApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideConversationApi$app_prodReleaseFactory create(ApiModule module,
      f_2<y_2> retrofitProvider) {
    return new ApiModule_ProvideConversationApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static ConversationApi provideConversationApi$app_prodRelease(ApiModule instance,
      y_2 retrofit) {
    return e_2.d(instance.provideConversationApi$app_prodRelease(retrofit));
  }
}
