package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ConversationApi;

/**
 * Factory for ConversationRepositoryImpl over four providers; the SharedPreferences and IApiCache
 * ones differ in type, so swapping them would not compile.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConversationRepositoryImpl_Factory implements b_2<ConversationRepositoryImpl> {
  private final f_2<SharedPreferences> refProvider;

  private final f_2<IApiCache> apiRefProvider;

  private final f_2<Na.b_2> jsonProvider;

  private final f_2<ConversationApi> conversationApiProvider;

  private ConversationRepositoryImpl_Factory(f_2<SharedPreferences> refProvider,
      f_2<IApiCache> apiRefProvider, f_2<Na.b_2> jsonProvider,
      f_2<ConversationApi> conversationApiProvider) {
    this.refProvider = refProvider;
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.conversationApiProvider = conversationApiProvider;
  }

  @Override
  public ConversationRepositoryImpl get() {
    // Fetches all four providers in argument order and builds a new repository; a null provider
    // surfaces here, not at create().
    return newInstance(refProvider.get(), apiRefProvider.get(), jsonProvider.get(), conversationApiProvider.get());
  }

  public static ConversationRepositoryImpl_Factory create(
      f_2<SharedPreferences> refProvider, f_2<IApiCache> apiRefProvider,
      f_2<Na.b_2> jsonProvider, f_2<ConversationApi> conversationApiProvider) {
    return new ConversationRepositoryImpl_Factory(refProvider, apiRefProvider, jsonProvider, conversationApiProvider);
  }

  // Parameter order must stay aligned with get() and the repository constructor.
  public static ConversationRepositoryImpl newInstance(SharedPreferences ref, IApiCache apiRef,
      Na.b_2 json, ConversationApi conversationApi) {
    return new ConversationRepositoryImpl(ref, apiRef, json, conversationApi);
  }
}
