/*
 * Supplies a PaymentProductsRepository to Dagger by taking a PaymentProductsApi from its provider
 * and handing it to RepositoryModule. create stores the module and the provider once. Each get
 * then resolves the API again and runs the static helper, which a caller that already holds an API
 * can also call directly.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.PaymentProductsApi;
import com.zalrarex.abceedanalytics.data.repository.PaymentProductsRepository;

public final class RepositoryModule_ProvidePaymentProductsRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * This is a raw Provider, so get casts its value to PaymentProductsApi. Any other type fails
   * there with ClassCastException.
   */
  private final Provider paymentProductsApiProvider;

  private RepositoryModule_ProvidePaymentProductsRepositoryFactory(RepositoryModule module,
      Provider paymentProductsApiProvider) {
    this.module = module;
    this.paymentProductsApiProvider = paymentProductsApiProvider;
  }

  @Override
  public PaymentProductsRepository get() {
    return providePaymentProductsRepository(module, (PaymentProductsApi) paymentProductsApiProvider.get());
  }

  public static RepositoryModule_ProvidePaymentProductsRepositoryFactory create(RepositoryModule module,
      Provider paymentProductsApiProvider) {
    return new RepositoryModule_ProvidePaymentProductsRepositoryFactory(module, paymentProductsApiProvider);
  }

  public static PaymentProductsRepository providePaymentProductsRepository(RepositoryModule instance,
      PaymentProductsApi paymentProductsApi) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // consumer.
    return (PaymentProductsRepository) Preconditions.checkNotNullFromProvides(instance.providePaymentProductsRepository(paymentProductsApi));
  }
}
