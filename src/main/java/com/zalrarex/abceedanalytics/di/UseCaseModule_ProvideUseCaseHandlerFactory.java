/*
 * Supplies the UseCaseHandler for Dagger with no dependencies. get() calls the module's provide
 * method and null-checks the result each time, so whether one handler is shared depends on the
 * module.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class UseCaseModule_ProvideUseCaseHandlerFactory implements Factory {
  private final UseCaseModule module;

  private UseCaseModule_ProvideUseCaseHandlerFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public UseCaseHandler get() {
    return provideUseCaseHandler(module);
  }

  public static UseCaseModule_ProvideUseCaseHandlerFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideUseCaseHandlerFactory(module);
  }

  public static UseCaseHandler provideUseCaseHandler(UseCaseModule instance) {
    // A null handler throws NullPointerException.
    return (UseCaseHandler) Preconditions.checkNotNullFromProvides(instance.provideUseCaseHandler());
  }
}
