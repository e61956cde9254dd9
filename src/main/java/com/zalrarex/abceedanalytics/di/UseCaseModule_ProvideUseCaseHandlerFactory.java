package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Factory for UseCaseHandler. It takes no dependencies, so every get() simply asks the module, and
 * the module decides whether the handler is shared.
 */
public final class UseCaseModule_ProvideUseCaseHandlerFactory implements b_2 {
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
    return (UseCaseHandler) e_2.d(instance.provideUseCaseHandler());
  }
}
