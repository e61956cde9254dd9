package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.PaymentProductsApi;

/**
 * create stores the provider without a null check. A null paymentProductsApiProvider surfaces only
 * as a NullPointerException when get() is first called.
 */
public final class PaymentProductsRepositoryImpl_Factory implements b_2 {
  private final f_2 paymentProductsApiProvider;

  private PaymentProductsRepositoryImpl_Factory(f_2 paymentProductsApiProvider) {
    this.paymentProductsApiProvider = paymentProductsApiProvider;
  }

  @Override
  public PaymentProductsRepositoryImpl get() {
    return newInstance((PaymentProductsApi) paymentProductsApiProvider.get());
  }

  public static PaymentProductsRepositoryImpl_Factory create(f_2 paymentProductsApiProvider) {
    return new PaymentProductsRepositoryImpl_Factory(paymentProductsApiProvider);
  }

  public static PaymentProductsRepositoryImpl newInstance(
      PaymentProductsApi paymentProductsApi) {
    return new PaymentProductsRepositoryImpl(paymentProductsApi);
  }
}
