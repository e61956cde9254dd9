package com.zalrarex.abceedanalytics.domain.usecase.usingPlan;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsingPlanUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 accountRepProvider;

  private final f_2 constantsRepProvider;

  // The constructor is private, so instances come only through create.
  private UsingPlanUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 accountRepProvider,
      f_2 constantsRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.constantsRepProvider = constantsRepProvider;
  }

  @Override
  public UsingPlanUseCaseImpl get() {
    // All four providers are read on every call. A provider of the wrong type fails with
    // ClassCastException here, not when the factory is created.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (UsingPlanStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (ConstantsRepository) constantsRepProvider.get());
  }

  public static UsingPlanUseCaseImpl_Factory create(
      f_2 dispatcherProvider, f_2 storeProvider,
      f_2 accountRepProvider,
      f_2 constantsRepProvider) {
    // All four parameters are f_2, so swapping two of them still compiles. Keep the order
    // dispatcher, store, account, constants to match the casts in get().
    return new UsingPlanUseCaseImpl_Factory(dispatcherProvider, storeProvider, accountRepProvider, constantsRepProvider);
  }

  public static UsingPlanUseCaseImpl newInstance(FluxDispatcher dispatcher, UsingPlanStore store,
      AccountRepository accountRep, ConstantsRepository constantsRep) {
    return new UsingPlanUseCaseImpl(dispatcher, store, accountRep, constantsRep);
  }
}
