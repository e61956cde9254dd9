/*
 * Supplies UsingPlanFragmentModule.UsingPlanFragmentDiBundle by resolving a dispatcher, a
 * UsingPlanUseCase and a UsingPlanStore from their providers and handing them to the module's
 * provideUsingPlanFragmentDiBundle. The result has the same type that
 * UsingPlanFragment_MembersInjector assigns to the fragment's di field.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanStore;
import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanUseCase;

public final class UsingPlanFragmentModule_ProvideUsingPlanFragmentDiBundleFactory implements Factory<UsingPlanFragmentModule.UsingPlanFragmentDiBundle> {
  /**
   * The module is held directly, not through a provider, because the provide method is an instance
   * method on it.
   */
  private final UsingPlanFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<UsingPlanUseCase> useCaseProvider;

  private final Provider<UsingPlanStore> storeProvider;

  private UsingPlanFragmentModule_ProvideUsingPlanFragmentDiBundleFactory(
      UsingPlanFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<UsingPlanUseCase> useCaseProvider, Provider<UsingPlanStore> storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public UsingPlanFragmentModule.UsingPlanFragmentDiBundle get() {
    // Providers are queried in the order dispatcher, use case, store. The use-case provider may
    // itself need a dispatcher and a store, so whether all three share instances depends on how
    // the bindings are scoped.
    return provideUsingPlanFragmentDiBundle(module, dispatcherProvider.get(), useCaseProvider.get(), storeProvider.get());
  }

  public static UsingPlanFragmentModule_ProvideUsingPlanFragmentDiBundleFactory create(
      UsingPlanFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<UsingPlanUseCase> useCaseProvider, Provider<UsingPlanStore> storeProvider) {
    return new UsingPlanFragmentModule_ProvideUsingPlanFragmentDiBundleFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  public static UsingPlanFragmentModule.UsingPlanFragmentDiBundle provideUsingPlanFragmentDiBundle(
      UsingPlanFragmentModule module, FluxDispatcher dispatcher, UsingPlanUseCase usingPlanUseCase,
      UsingPlanStore usingPlanStore) {
    // A null bundle from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideUsingPlanFragmentDiBundle(dispatcher, usingPlanUseCase, usingPlanStore));
  }
}
