/*
 * Builds OcrUploadUseCaseImpl objects for Dagger from a single ToolsUseCase supplier. Each get
 * call fetches a ToolsUseCase and constructs a new upload use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase;

public final class OcrUploadUseCaseImpl_Factory implements Factory {
  private final Provider toolsUseCaseProvider;

  private OcrUploadUseCaseImpl_Factory(Provider toolsUseCaseProvider) {
    this.toolsUseCaseProvider = toolsUseCaseProvider;
  }

  @Override
  public OcrUploadUseCaseImpl get() {
    // The cast fails with ClassCastException if the supplier yields anything but a ToolsUseCase.
    return newInstance((ToolsUseCase) toolsUseCaseProvider.get());
  }

  public static OcrUploadUseCaseImpl_Factory create(Provider toolsUseCaseProvider) {
    return new OcrUploadUseCaseImpl_Factory(toolsUseCaseProvider);
  }

  public static OcrUploadUseCaseImpl newInstance(ToolsUseCase toolsUseCase) {
    return new OcrUploadUseCaseImpl(toolsUseCase);
  }
}
