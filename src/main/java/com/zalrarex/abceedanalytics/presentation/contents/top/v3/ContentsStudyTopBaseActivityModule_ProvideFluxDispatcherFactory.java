/*
 * Supplies the FluxDispatcher by calling the module's no-argument provideFluxDispatcher on every
 * get(), failing with NullPointerException on a null result. No dispatcher is cached here; each
 * get() asks the module again.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class ContentsStudyTopBaseActivityModule_ProvideFluxDispatcherFactory implements Factory<FluxDispatcher> {
  private final ContentsStudyTopBaseActivityModule module;

  private ContentsStudyTopBaseActivityModule_ProvideFluxDispatcherFactory(
      ContentsStudyTopBaseActivityModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static ContentsStudyTopBaseActivityModule_ProvideFluxDispatcherFactory create(
      ContentsStudyTopBaseActivityModule module) {
    return new ContentsStudyTopBaseActivityModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(
      ContentsStudyTopBaseActivityModule module) {
    // A null dispatcher from the module is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFluxDispatcher());
  }
}
