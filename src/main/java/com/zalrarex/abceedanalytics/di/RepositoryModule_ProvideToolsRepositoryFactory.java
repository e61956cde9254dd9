/*
 * Supplies a ToolsRepository to Dagger by passing a ToolsApi from its provider to
 * RepositoryModule. create records both inputs. get resolves the API on each call and delegates to
 * the static helper, which rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ToolsApi;
import com.zalrarex.abceedanalytics.data.repository.ToolsRepository;

public final class RepositoryModule_ProvideToolsRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Its value is cast to ToolsApi in get. A mismatched binding fails there with
   * ClassCastException.
   */
  private final Provider toolsApiProvider;

  private RepositoryModule_ProvideToolsRepositoryFactory(RepositoryModule module,
      Provider toolsApiProvider) {
    this.module = module;
    this.toolsApiProvider = toolsApiProvider;
  }

  @Override
  public ToolsRepository get() {
    return provideToolsRepository(module, (ToolsApi) toolsApiProvider.get());
  }

  public static RepositoryModule_ProvideToolsRepositoryFactory create(RepositoryModule module,
      Provider toolsApiProvider) {
    return new RepositoryModule_ProvideToolsRepositoryFactory(module, toolsApiProvider);
  }

  public static ToolsRepository provideToolsRepository(RepositoryModule instance,
      ToolsApi toolsApi) {
    // A null from the module method becomes NullPointerException.
    return (ToolsRepository) Preconditions.checkNotNullFromProvides(instance.provideToolsRepository(toolsApi));
  }
}
