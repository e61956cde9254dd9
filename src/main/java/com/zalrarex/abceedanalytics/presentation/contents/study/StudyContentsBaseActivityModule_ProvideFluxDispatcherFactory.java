/*
 * Supplies FluxDispatcher from StudyContentsBaseActivityModule. get() calls the static
 * provideFluxDispatcher, which requests the dispatcher from the module, rejects null through
 * Dagger's Preconditions check and casts the value to FluxDispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class StudyContentsBaseActivityModule_ProvideFluxDispatcherFactory implements Factory {
  private final StudyContentsBaseActivityModule module;

  private StudyContentsBaseActivityModule_ProvideFluxDispatcherFactory(
      StudyContentsBaseActivityModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static StudyContentsBaseActivityModule_ProvideFluxDispatcherFactory create(
      StudyContentsBaseActivityModule module) {
    return new StudyContentsBaseActivityModule_ProvideFluxDispatcherFactory(module);
  }

  /**
   * Static, so a caller holding a module instance can obtain the dispatcher without building this
   * factory.
   */
  public static FluxDispatcher provideFluxDispatcher(StudyContentsBaseActivityModule instance) {
    return (FluxDispatcher) Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
