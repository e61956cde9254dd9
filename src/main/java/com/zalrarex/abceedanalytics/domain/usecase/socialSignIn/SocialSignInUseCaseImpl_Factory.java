/*
 * Supplies SocialSignInUseCaseImpl instances to Dagger, wiring in a dispatcher, a sign-in
 * repository, an account repository, a record repository and a store. create keeps the five
 * providers, and get() pulls one value from each and hands them to newInstance, which calls the
 * constructor. Each get() builds a fresh object. Whether the dependencies themselves are shared
 * depends on what the providers return.
 */
package com.zalrarex.abceedanalytics.domain.usecase.socialSignIn;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.SocialSignInRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class SocialSignInUseCaseImpl_Factory implements Factory<SocialSignInUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SocialSignInRepository> socialSignInRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<SocialSignInStore> storeProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  private SocialSignInUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<SocialSignInRepository> socialSignInRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<RecordRepository> recordRepProvider,
      Provider<SocialSignInStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.socialSignInRepProvider = socialSignInRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SocialSignInUseCaseImpl get() {
    // Calls each provider exactly once per get(), in field order from dispatcher to store.
    return newInstance(dispatcherProvider.get(), socialSignInRepProvider.get(), accountRepProvider.get(), recordRepProvider.get(), storeProvider.get());
  }

  public static SocialSignInUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<SocialSignInRepository> socialSignInRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<RecordRepository> recordRepProvider,
      Provider<SocialSignInStore> storeProvider) {
    return new SocialSignInUseCaseImpl_Factory(dispatcherProvider, socialSignInRepProvider, accountRepProvider, recordRepProvider, storeProvider);
  }

  /**
   * A direct construction path that bypasses the providers, for when all five values are already
   * at hand. It passes them to the constructor unchanged.
   */
  public static SocialSignInUseCaseImpl newInstance(FluxDispatcher dispatcher,
      SocialSignInRepository socialSignInRep, AccountRepository accountRep,
      RecordRepository recordRep, SocialSignInStore store) {
    return new SocialSignInUseCaseImpl(dispatcher, socialSignInRep, accountRep, recordRep, store);
  }
}
