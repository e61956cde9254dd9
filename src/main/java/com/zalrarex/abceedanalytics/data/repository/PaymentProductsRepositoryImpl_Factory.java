/*
 * Builds PaymentProductsRepositoryImpl objects from a single PaymentProductsApi provider, creating
 * a new repository on each get() call.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.PaymentProductsApi;

public final class PaymentProductsRepositoryImpl_Factory implements Factory {
  private final Provider paymentProductsApiProvider;

  private PaymentProductsRepositoryImpl_Factory(Provider paymentProductsApiProvider) {
    this.paymentProductsApiProvider = paymentProductsApiProvider;
  }

  @Override
  public PaymentProductsRepositoryImpl get() {
    // The provider is read again on every call, so each repository holds whatever API instance the
    // provider returns at that moment. A value of another type throws ClassCastException.
    return newInstance((PaymentProductsApi) paymentProductsApiProvider.get());
  }

  public static PaymentProductsRepositoryImpl_Factory create(Provider paymentProductsApiProvider) {
    return new PaymentProductsRepositoryImpl_Factory(paymentProductsApiProvider);
  }

  public static PaymentProductsRepositoryImpl newInstance(
      PaymentProductsApi paymentProductsApi) {
    return new PaymentProductsRepositoryImpl(paymentProductsApi);
  }
}
