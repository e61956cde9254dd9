/*
 * Dagger factory that obtains the FluxDispatcher from
 * UsingPlanFragmentModule.provideFluxDispatcher on each get() call, rejecting null.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class UsingPlanFragmentModule_ProvideFluxDispatcherFactory implements Factory<FluxDispatcher> {
  /**
   * The module instance is fixed at create time. Every get() calls the module again, because this
   * factory caches nothing itself.
   */
  private final UsingPlanFragmentModule module;

  private UsingPlanFragmentModule_ProvideFluxDispatcherFactory(UsingPlanFragmentModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static UsingPlanFragmentModule_ProvideFluxDispatcherFactory create(
      UsingPlanFragmentModule module) {
    return new UsingPlanFragmentModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(UsingPlanFragmentModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // path never hands out a null dispatcher.
    return Preconditions.checkNotNullFromProvides(module.provideFluxDispatcher());
  }
}
