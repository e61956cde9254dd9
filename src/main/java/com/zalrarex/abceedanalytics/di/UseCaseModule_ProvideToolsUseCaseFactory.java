/*
 * Provides ToolsUseCase instances for Dagger. get() pulls a ToolsRepository from the stored
 * provider and passes it with the module to the static provide method, which calls the module and
 * checks for null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ToolsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase;

public final class UseCaseModule_ProvideToolsUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider, cast to ToolsRepository on each get(). A wrong type fails there with
   * ClassCastException.
   */
  private final Provider toolsRepProvider;

  private UseCaseModule_ProvideToolsUseCaseFactory(UseCaseModule module,
      Provider toolsRepProvider) {
    this.module = module;
    this.toolsRepProvider = toolsRepProvider;
  }

  @Override
  public ToolsUseCase get() {
    return provideToolsUseCase(module, (ToolsRepository) toolsRepProvider.get());
  }

  public static UseCaseModule_ProvideToolsUseCaseFactory create(UseCaseModule module,
      Provider toolsRepProvider) {
    return new UseCaseModule_ProvideToolsUseCaseFactory(module, toolsRepProvider);
  }

  public static ToolsUseCase provideToolsUseCase(UseCaseModule instance,
      ToolsRepository toolsRep) {
    // Throws NullPointerException if the module yields null.
    return (ToolsUseCase) Preconditions.checkNotNullFromProvides(instance.provideToolsUseCase(toolsRep));
  }
}
