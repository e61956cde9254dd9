package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.PaymentProductsApi;
import com.zalrarex.abceedanalytics.data.repository.PaymentProductsRepository;

/**
 * The module and the API provider are fixed at creation. get() caches nothing, so every call asks
 * the provider again and calls the module again.
 */
public final class RepositoryModule_ProvidePaymentProductsRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 paymentProductsApiProvider;

  private RepositoryModule_ProvidePaymentProductsRepositoryFactory(RepositoryModule module,
      f_2 paymentProductsApiProvider) {
    this.module = module;
    this.paymentProductsApiProvider = paymentProductsApiProvider;
  }

  @Override
  public PaymentProductsRepository get() {
    // This cast is checked at run time. A provider wired to another type throws ClassCastException
    // here, before the module is called.
    return providePaymentProductsRepository(module, (PaymentProductsApi) paymentProductsApiProvider.get());
  }

  public static RepositoryModule_ProvidePaymentProductsRepositoryFactory create(RepositoryModule module,
      f_2 paymentProductsApiProvider) {
    return new RepositoryModule_ProvidePaymentProductsRepositoryFactory(module, paymentProductsApiProvider);
  }

  public static PaymentProductsRepository providePaymentProductsRepository(RepositoryModule instance,
      PaymentProductsApi paymentProductsApi) {
    return (PaymentProductsRepository) e_2.d(instance.providePaymentProductsRepository(paymentProductsApi));
  }
}
