package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase;

/**
 * Depends on another use case rather than a repository. ToolsUseCase must therefore be resolvable
 * whenever get() runs.
 */
public final class UseCaseModule_ProvideOcrUploadUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 toolsUseCaseProvider;

  private UseCaseModule_ProvideOcrUploadUseCaseFactory(UseCaseModule module,
      f_2 toolsUseCaseProvider) {
    this.module = module;
    this.toolsUseCaseProvider = toolsUseCaseProvider;
  }

  @Override
  public OcrUploadUseCase get() {
    // The provider is queried on every call. Nothing here caches the resulting OcrUploadUseCase.
    return provideOcrUploadUseCase(module, (ToolsUseCase) toolsUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideOcrUploadUseCaseFactory create(UseCaseModule module,
      f_2 toolsUseCaseProvider) {
    return new UseCaseModule_ProvideOcrUploadUseCaseFactory(module, toolsUseCaseProvider);
  }

  public static OcrUploadUseCase provideOcrUploadUseCase(UseCaseModule module,
      ToolsUseCase tuc) {
    return (OcrUploadUseCase) e_2.d(module.provideOcrUploadUseCase(tuc));
  }
}
