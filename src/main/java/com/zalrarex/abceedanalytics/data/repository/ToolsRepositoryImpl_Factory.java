package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.ToolsApi;

public final class ToolsRepositoryImpl_Factory implements b_2 {
  private final f_2 toolsApiProvider;

  private ToolsRepositoryImpl_Factory(f_2 toolsApiProvider) {
    this.toolsApiProvider = toolsApiProvider;
  }

  @Override
  public ToolsRepositoryImpl get() {
    // Reads toolsApiProvider on every call. A null provider stored by create fails here with a
    // NullPointerException.
    return newInstance((ToolsApi) toolsApiProvider.get());
  }

  public static ToolsRepositoryImpl_Factory create(f_2 toolsApiProvider) {
    return new ToolsRepositoryImpl_Factory(toolsApiProvider);
  }

  public static ToolsRepositoryImpl newInstance(ToolsApi toolsApi) {
    return new ToolsRepositoryImpl(toolsApi);
  }
}
