package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.ToolsApi;
import com.zalrarex.abceedanalytics.data.repository.ToolsRepository;

/**
 * Holds the module and the tools API provider. Each get() asks the provider again and calls the
 * module again.
 */
public final class RepositoryModule_ProvideToolsRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 toolsApiProvider;

  private RepositoryModule_ProvideToolsRepositoryFactory(RepositoryModule module,
      f_2 toolsApiProvider) {
    this.module = module;
    this.toolsApiProvider = toolsApiProvider;
  }

  @Override
  public ToolsRepository get() {
    // The run-time cast turns a misbound provider into a ClassCastException at this line.
    return provideToolsRepository(module, (ToolsApi) toolsApiProvider.get());
  }

  public static RepositoryModule_ProvideToolsRepositoryFactory create(RepositoryModule module,
      f_2 toolsApiProvider) {
    return new RepositoryModule_ProvideToolsRepositoryFactory(module, toolsApiProvider);
  }

  public static ToolsRepository provideToolsRepository(RepositoryModule instance,
      ToolsApi toolsApi) {
    return (ToolsRepository) e_2.d(instance.provideToolsRepository(toolsApi));
  }
}
