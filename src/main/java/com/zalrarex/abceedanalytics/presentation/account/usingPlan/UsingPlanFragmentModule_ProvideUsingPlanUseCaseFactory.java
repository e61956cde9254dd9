/*
 * Produces UsingPlanUseCase by collecting a FluxDispatcher, a UsingPlanStore, an AccountRepository
 * and a ConstantsRepository from providers and passing them to
 * UsingPlanFragmentModule.provideUsingPlanUseCase. It takes the same dispatcher and store types
 * that the DI-bundle factory also takes. Whether the use case and the bundle end up with one
 * shared dispatcher and store depends on binding scopes and on what the module methods return.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanStore;
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanUseCase;

public final class UsingPlanFragmentModule_ProvideUsingPlanUseCaseFactory implements Factory<UsingPlanUseCase> {
  /**
   * The module instance is used on every get() call, since provideUsingPlanUseCase is an instance
   * method.
   */
  private final UsingPlanFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<UsingPlanStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private UsingPlanFragmentModule_ProvideUsingPlanUseCaseFactory(UsingPlanFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<UsingPlanStore> storeProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<ConstantsRepository> constantsRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.constantsRepProvider = constantsRepProvider;
  }

  @Override
  public UsingPlanUseCase get() {
    // Arguments resolve left to right: dispatcher, store, account repository, then constants
    // repository. Any provider that throws stops the use case from being built.
    return provideUsingPlanUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), constantsRepProvider.get());
  }

  public static UsingPlanFragmentModule_ProvideUsingPlanUseCaseFactory create(
      UsingPlanFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<UsingPlanStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<ConstantsRepository> constantsRepProvider) {
    return new UsingPlanFragmentModule_ProvideUsingPlanUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, constantsRepProvider);
  }

  public static UsingPlanUseCase provideUsingPlanUseCase(UsingPlanFragmentModule module,
      FluxDispatcher dispatcher, UsingPlanStore store, AccountRepository accountRep,
      ConstantsRepository constantsRep) {
    // The module decides how the four parts are combined. A null result raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideUsingPlanUseCase(dispatcher, store, accountRep, constantsRep));
  }
}
