/*
 * Dagger factory that returns the module's provideFluxDispatcher result on every get, with no
 * caching of its own.
 */
package com.zalrarex.abceedanalytics.presentation.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class DebugMenuSheetFragmentModule_ProvideFluxDispatcherFactory implements Factory<FluxDispatcher> {
  private final DebugMenuSheetFragmentModule module;

  private DebugMenuSheetFragmentModule_ProvideFluxDispatcherFactory(
      DebugMenuSheetFragmentModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static DebugMenuSheetFragmentModule_ProvideFluxDispatcherFactory create(
      DebugMenuSheetFragmentModule module) {
    return new DebugMenuSheetFragmentModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(DebugMenuSheetFragmentModule instance) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
