/*
 * Supplies a FluxDispatcher from CommonActivityModule.provideFluxDispatcher, which takes no
 * arguments. Each get calls the module again, and the factory keeps nothing but the module
 * reference.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class CommonActivityModule_ProvideFluxDispatcherFactory implements Factory<FluxDispatcher> {
  private final CommonActivityModule module;

  private CommonActivityModule_ProvideFluxDispatcherFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static CommonActivityModule_ProvideFluxDispatcherFactory create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(CommonActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
