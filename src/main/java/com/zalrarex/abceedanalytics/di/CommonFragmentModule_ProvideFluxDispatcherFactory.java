/*
 * Supplies a FluxDispatcher from CommonFragmentModule.provideFluxDispatcher with no other inputs.
 * It has the same shape as the CommonActivityModule factory but calls a different module, and each
 * get asks that module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class CommonFragmentModule_ProvideFluxDispatcherFactory implements Factory<FluxDispatcher> {
  private final CommonFragmentModule module;

  private CommonFragmentModule_ProvideFluxDispatcherFactory(CommonFragmentModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static CommonFragmentModule_ProvideFluxDispatcherFactory create(
      CommonFragmentModule module) {
    return new CommonFragmentModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(CommonFragmentModule instance) {
    // A null dispatcher from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
