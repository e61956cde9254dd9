/*
 * Dagger factory for GrammarCheckApi: get() resolves a Retrofit and delegates to the static
 * method, which asks ApiModule to build the API and rejects null.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.GrammarCheckApi;

/**
 * Supplies GrammarCheckApi from the Retrofit in grammarRetrofitProvider rather than a field named
 * retrofitProvider; which Retrofit that is depends on what create receives.
 */
public final class ApiModule_ProvideGrammarCheckApi$app_prodReleaseFactory implements Factory<GrammarCheckApi> {
  private final ApiModule module;

  /**
   * The caller of create decides which Retrofit arrives here; the type alone does not tie it to
   * the grammar Retrofit factory.
   */
  private final Provider<Retrofit> grammarRetrofitProvider;

  private ApiModule_ProvideGrammarCheckApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> grammarRetrofitProvider) {
    this.module = module;
    this.grammarRetrofitProvider = grammarRetrofitProvider;
  }

  @Override
  public GrammarCheckApi get() {
    // The Retrofit is resolved on every call, and this class does no caching.
    return provideGrammarCheckApi$app_prodRelease(module, grammarRetrofitProvider.get());
  }

  public static ApiModule_ProvideGrammarCheckApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> grammarRetrofitProvider) {
    return new ApiModule_ProvideGrammarCheckApi$app_prodReleaseFactory(module, grammarRetrofitProvider);
  }

  public static GrammarCheckApi provideGrammarCheckApi$app_prodRelease(ApiModule instance,
      Retrofit grammarRetrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGrammarCheckApi$app_prodRelease(grammarRetrofit));
  }
}
