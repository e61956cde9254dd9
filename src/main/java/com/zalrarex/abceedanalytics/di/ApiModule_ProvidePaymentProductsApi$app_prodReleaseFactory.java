/*
 * Provides PaymentProductsApi by feeding a Retrofit from retrofitProvider into ApiModule. Which
 * Retrofit arrives is decided by the provider passed to create(), not by this class.
 */
package com.zalrarex.abceedanalytics.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.PaymentProductsApi;

public final class ApiModule_ProvidePaymentProductsApi$app_prodReleaseFactory implements Factory<PaymentProductsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidePaymentProductsApi$app_prodReleaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentProductsApi get() {
    // Runs the provider and the module method anew on each call; any exception from either
    // propagates unchanged to the caller.
    return providePaymentProductsApi$app_prodRelease(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentProductsApi$app_prodReleaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentProductsApi$app_prodReleaseFactory(module, retrofitProvider);
  }

  public static PaymentProductsApi providePaymentProductsApi$app_prodRelease(ApiModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module method yields null, rather than letting null be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentProductsApi$app_prodRelease(retrofit));
  }
}
