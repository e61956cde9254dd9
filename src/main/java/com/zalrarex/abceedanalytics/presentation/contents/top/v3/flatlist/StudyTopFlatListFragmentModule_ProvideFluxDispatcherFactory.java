/*
 * Supplies a FluxDispatcher by asking StudyTopFlatListFragmentModule for one on each request.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class StudyTopFlatListFragmentModule_ProvideFluxDispatcherFactory implements Factory {
  private final StudyTopFlatListFragmentModule module;

  private StudyTopFlatListFragmentModule_ProvideFluxDispatcherFactory(
      StudyTopFlatListFragmentModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    // Delegates to the static method, so both paths share one null check.
    return provideFluxDispatcher(module);
  }

  public static StudyTopFlatListFragmentModule_ProvideFluxDispatcherFactory create(
      StudyTopFlatListFragmentModule module) {
    return new StudyTopFlatListFragmentModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(StudyTopFlatListFragmentModule module) {
    // checkNotNull turns a null from the module into an exception at this point.
    return (FluxDispatcher) Preconditions.checkNotNull(module.provideFluxDispatcher());
  }
}
