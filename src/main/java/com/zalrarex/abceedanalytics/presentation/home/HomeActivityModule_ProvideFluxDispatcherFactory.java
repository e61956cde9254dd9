/*
 * Hands the FluxDispatcher built by HomeActivityModule to the dependency graph; each get() call
 * goes back to the module, so whether one dispatcher is shared is up to the module or the
 * component's scoping.
 */
package com.zalrarex.abceedanalytics.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class HomeActivityModule_ProvideFluxDispatcherFactory implements Factory {
  private final HomeActivityModule module;

  private HomeActivityModule_ProvideFluxDispatcherFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static HomeActivityModule_ProvideFluxDispatcherFactory create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(HomeActivityModule module) {
    // A null from the module fails here with an exception.
    return (FluxDispatcher) Preconditions.checkNotNullFromProvides(module.provideFluxDispatcher());
  }
}
