/*
 * Dagger factory that returns the module's provideDebugMenuStore result on every get, with no
 * caching of its own.
 */
package com.zalrarex.abceedanalytics.presentation.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.debug.DebugMenuStore;

public final class DebugMenuSheetFragmentModule_ProvideDebugMenuStoreFactory implements Factory<DebugMenuStore> {
  private final DebugMenuSheetFragmentModule module;

  private DebugMenuSheetFragmentModule_ProvideDebugMenuStoreFactory(
      DebugMenuSheetFragmentModule module) {
    this.module = module;
  }

  @Override
  public DebugMenuStore get() {
    return provideDebugMenuStore(module);
  }

  public static DebugMenuSheetFragmentModule_ProvideDebugMenuStoreFactory create(
      DebugMenuSheetFragmentModule module) {
    return new DebugMenuSheetFragmentModule_ProvideDebugMenuStoreFactory(module);
  }

  public static DebugMenuStore provideDebugMenuStore(DebugMenuSheetFragmentModule instance) {
    // A null from the module method fails here with a NullPointerException rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugMenuStore());
  }
}
