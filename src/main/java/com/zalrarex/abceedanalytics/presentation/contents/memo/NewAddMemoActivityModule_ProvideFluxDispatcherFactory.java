/*
 * Factory that returns the module's EditMemoFluxDispatcher on each get(). This is the type that
 * NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory and NewAddMemoActivity_MembersInjector
 * cast the results of their dispatcher providers to.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAddMemoActivityModule_ProvideFluxDispatcherFactory implements Factory {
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
    // The constructor is private, so this is the only entry point.
    return new NewAddMemoActivityModule_ProvideFluxDispatcherFactory(module);
  }

  /**
   * The module's result goes through Preconditions.d before the cast.
   */
  public static EditMemoFluxDispatcher provideFluxDispatcher(NewAddMemoActivityModule instance) {
    return (EditMemoFluxDispatcher) Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
