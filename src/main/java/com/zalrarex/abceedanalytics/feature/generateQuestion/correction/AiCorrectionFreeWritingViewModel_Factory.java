/*
 * Builds AiCorrectionFreeWritingViewModel. create stores the providers for three use cases, the
 * audio controller, two dispatchers and saved state, and get forwards their values to newInstance,
 * which calls the constructor with the same order. Each get returns a new view model, and any
 * sharing of its arguments is left to the providers.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Seven dependencies are read on each get(). Two of them share the type CoroutineDispatcher, so only their
 * position tells them apart.
 */
public final class AiCorrectionFreeWritingViewModel_Factory implements Factory<AiCorrectionFreeWritingViewModel> {
  private final Provider<AiCorrectionFreeWritingUseCase> useCaseProvider;

  private final Provider<OcrUploadUseCase> ocrUploadUseCaseProvider;

  private final Provider<IStudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<AiCorrectionAudioController> audioControllerProvider;

  /**
   * Passed fifth everywhere; it holds the dispatcher the view model receives as defaultDispatcher.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AiCorrectionFreeWritingViewModel_Factory(
      Provider<AiCorrectionFreeWritingUseCase> useCaseProvider,
      Provider<OcrUploadUseCase> ocrUploadUseCaseProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<AiCorrectionAudioController> audioControllerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.ocrUploadUseCaseProvider = ocrUploadUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.audioControllerProvider = audioControllerProvider;
    // Constructor parameters five and six share one type, so create callers must keep default
    // before io; a swap still compiles and silently exchanges the two dispatchers.
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AiCorrectionFreeWritingViewModel get() {
    // defaultDispatcherProvider's value lands in the defaultDispatcher parameter only because it
    // comes fifth both here and in newInstance.
    return newInstance(useCaseProvider.get(), ocrUploadUseCaseProvider.get(), studyTimeUseCaseProvider.get(), audioControllerProvider.get(), defaultDispatcherProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build the factory; its parameters
   * mirror the constructor's one for one.
   */
  public static AiCorrectionFreeWritingViewModel_Factory create(
      Provider<AiCorrectionFreeWritingUseCase> useCaseProvider,
      Provider<OcrUploadUseCase> ocrUploadUseCaseProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<AiCorrectionAudioController> audioControllerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AiCorrectionFreeWritingViewModel_Factory(useCaseProvider, ocrUploadUseCaseProvider, studyTimeUseCaseProvider, audioControllerProvider, defaultDispatcherProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Static path. Callers must pass the two CoroutineDispatcher values in default-then-io order.
   */
  public static AiCorrectionFreeWritingViewModel newInstance(AiCorrectionFreeWritingUseCase useCase,
      OcrUploadUseCase ocrUploadUseCase, IStudyTimeUseCase studyTimeUseCase,
      AiCorrectionAudioController audioController, CoroutineDispatcher defaultDispatcher,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    // All seven arguments are forwarded unchanged, with no checks in between.
    return new AiCorrectionFreeWritingViewModel(useCase, ocrUploadUseCase, studyTimeUseCase, audioController, defaultDispatcher, ioDispatcher, savedStateHandle);
  }
}
