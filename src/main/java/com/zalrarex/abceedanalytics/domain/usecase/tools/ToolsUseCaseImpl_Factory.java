package com.zalrarex.abceedanalytics.domain.usecase.tools;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.ToolsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolsUseCaseImpl_Factory implements b_2 {
  private final f_2 toolsRepProvider;

  private ToolsUseCaseImpl_Factory(f_2 toolsRepProvider) {
    this.toolsRepProvider = toolsRepProvider;
  }

  @Override
  public ToolsUseCaseImpl get() {
    // Each call reads the provider again and builds a new ToolsUseCaseImpl. A provider value of
    // another type throws ClassCastException here.
    return newInstance((ToolsRepository) toolsRepProvider.get());
  }

  public static ToolsUseCaseImpl_Factory create(f_2 toolsRepProvider) {
    return new ToolsUseCaseImpl_Factory(toolsRepProvider);
  }

  public static ToolsUseCaseImpl newInstance(ToolsRepository toolsRep) {
    return new ToolsUseCaseImpl(toolsRep);
  }
}
