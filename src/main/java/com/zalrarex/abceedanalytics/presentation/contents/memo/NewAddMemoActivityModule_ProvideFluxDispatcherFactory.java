package com.zalrarex.abceedanalytics.presentation.contents.memo;

import S7.b_2;
import S7.e_2;

/**
 * Provides EditMemoFluxDispatcher. Nothing is cached here, so every get() calls the module again.
 */
public final class NewAddMemoActivityModule_ProvideFluxDispatcherFactory implements b_2 {
  private final NewAddMemoActivityModule module;

  private NewAddMemoActivityModule_ProvideFluxDispatcherFactory(NewAddMemoActivityModule module) {
    this.module = module;
  }

  @Override
  public EditMemoFluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static NewAddMemoActivityModule_ProvideFluxDispatcherFactory create(
      NewAddMemoActivityModule module) {
    return new NewAddMemoActivityModule_ProvideFluxDispatcherFactory(module);
  }

  /**
   * The module's result goes through e_2.d before the cast.
   */
  public static EditMemoFluxDispatcher provideFluxDispatcher(NewAddMemoActivityModule instance) {
    return (EditMemoFluxDispatcher) e_2.d(instance.provideFluxDispatcher());
  }
}
