/*
 * Builds a ToolsUseCaseImpl from a ToolsRepository held behind a raw Provider; create wraps the
 * provider, and each get() pulls a repository and hands it to newInstance, which calls the
 * constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tools;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ToolsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolsUseCaseImpl_Factory implements Factory {
  private final Provider toolsRepProvider;

  private ToolsUseCaseImpl_Factory(Provider toolsRepProvider) {
    this.toolsRepProvider = toolsRepProvider;
  }

  @Override
  public ToolsUseCaseImpl get() {
    // The raw Provider yields Object, so this cast throws ClassCastException if the provider
    // supplies anything other than a ToolsRepository.
    return newInstance((ToolsRepository) toolsRepProvider.get());
  }

  public static ToolsUseCaseImpl_Factory create(Provider toolsRepProvider) {
    return new ToolsUseCaseImpl_Factory(toolsRepProvider);
  }

  public static ToolsUseCaseImpl newInstance(ToolsRepository toolsRep) {
    return new ToolsUseCaseImpl(toolsRep);
  }
}
