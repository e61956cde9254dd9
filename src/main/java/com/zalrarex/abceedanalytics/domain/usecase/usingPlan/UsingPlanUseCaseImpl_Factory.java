/*
 * Builds UsingPlanUseCaseImpl from a FluxDispatcher, a UsingPlanStore, an AccountRepository and a
 * ConstantsRepository, each held behind an untyped Provider. create stores the providers, and each
 * get() asks every provider once, casts the results and passes them to newInstance, which calls
 * the constructor, so every get() returns a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.usingPlan;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsingPlanUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider constantsRepProvider;

  // The constructor does no null checks, so a null provider shows up as a NullPointerException on
  // the first get(), not here.
  private UsingPlanUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider constantsRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.constantsRepProvider = constantsRepProvider;
  }

  @Override
  public UsingPlanUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // and a throwing provider stops the later ones from being asked.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (UsingPlanStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (ConstantsRepository) constantsRepProvider.get());
  }

  public static UsingPlanUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider storeProvider,
      Provider accountRepProvider,
      Provider constantsRepProvider) {
    // All four parameters are Provider, so swapping two of them still compiles. Keep the order
    // dispatcher, store, account, constants to match the casts in get().
    return new UsingPlanUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, constantsRepProvider);
  }

  public static UsingPlanUseCaseImpl newInstance(FluxDispatcher dispatcher, UsingPlanStore store,
      AccountRepository accountRep, ConstantsRepository constantsRep) {
    return new UsingPlanUseCaseImpl(dispatcher, store, accountRep, constantsRep);
  }
}
