/*
 * Produces an OcrUploadUseCase from a ToolsUseCase, so this binding depends on another use case
 * rather than on a repository. get fetches the ToolsUseCase from its provider on every call and
 * passes it to UseCaseModule.provideOcrUploadUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase;

public final class UseCaseModule_ProvideOcrUploadUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider toolsUseCaseProvider;

  private UseCaseModule_ProvideOcrUploadUseCaseFactory(UseCaseModule module,
      Provider toolsUseCaseProvider) {
    this.module = module;
    this.toolsUseCaseProvider = toolsUseCaseProvider;
  }

  @Override
  public OcrUploadUseCase get() {
    // The raw provider result is cast to ToolsUseCase, which throws ClassCastException if another
    // type is bound.
    return provideOcrUploadUseCase(module, (ToolsUseCase) toolsUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideOcrUploadUseCaseFactory create(UseCaseModule module,
      Provider toolsUseCaseProvider) {
    return new UseCaseModule_ProvideOcrUploadUseCaseFactory(module, toolsUseCaseProvider);
  }

  public static OcrUploadUseCase provideOcrUploadUseCase(UseCaseModule module,
      ToolsUseCase tuc) {
    // The module's result is checked for null, and the call throws NullPointerException rather
    // than returning it.
    return (OcrUploadUseCase) Preconditions.checkNotNullFromProvides(module.provideOcrUploadUseCase(tuc));
  }
}
