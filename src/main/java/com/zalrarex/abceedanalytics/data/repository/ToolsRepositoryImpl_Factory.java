/*
 * Builds ToolsRepositoryImpl objects from one ToolsApi provider, creating a new repository on each
 * get() call.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.ToolsApi;

public final class ToolsRepositoryImpl_Factory implements Factory {
  private final Provider toolsApiProvider;

  private ToolsRepositoryImpl_Factory(Provider toolsApiProvider) {
    this.toolsApiProvider = toolsApiProvider;
  }

  @Override
  public ToolsRepositoryImpl get() {
    // Reads the provider on each call. A value that is not a ToolsApi throws ClassCastException.
    return newInstance((ToolsApi) toolsApiProvider.get());
  }

  public static ToolsRepositoryImpl_Factory create(Provider toolsApiProvider) {
    return new ToolsRepositoryImpl_Factory(toolsApiProvider);
  }

  public static ToolsRepositoryImpl newInstance(ToolsApi toolsApi) {
    return new ToolsRepositoryImpl(toolsApi);
  }
}
