package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase;

/**
 * Wraps a ToolsUseCase source rather than a repository, so OcrUploadUseCaseImpl depends on another
 * use case.
 */
public final class OcrUploadUseCaseImpl_Factory implements b_2 {
  private final f_2 toolsUseCaseProvider;

  private OcrUploadUseCaseImpl_Factory(f_2 toolsUseCaseProvider) {
    this.toolsUseCaseProvider = toolsUseCaseProvider;
  }

  @Override
  public OcrUploadUseCaseImpl get() {
    return newInstance((ToolsUseCase) toolsUseCaseProvider.get());
  }

  public static OcrUploadUseCaseImpl_Factory create(f_2 toolsUseCaseProvider) {
    return new OcrUploadUseCaseImpl_Factory(toolsUseCaseProvider);
  }

  public static OcrUploadUseCaseImpl newInstance(ToolsUseCase toolsUseCase) {
    return new OcrUploadUseCaseImpl(toolsUseCase);
  }
}
