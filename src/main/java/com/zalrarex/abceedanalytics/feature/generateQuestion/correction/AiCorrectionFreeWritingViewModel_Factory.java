package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

import S7.b_2;
import S7.f_2;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase;

import oa.K_2;

/**
 * Seven dependencies are read on each get(). Two of them share the type K_2, so only their
 * position tells them apart.
 */
public final class AiCorrectionFreeWritingViewModel_Factory implements b_2<AiCorrectionFreeWritingViewModel> {
  private final f_2<AiCorrectionFreeWritingUseCase> useCaseProvider;

  private final f_2<OcrUploadUseCase> ocrUploadUseCaseProvider;

  private final f_2<IStudyTimeUseCase> studyTimeUseCaseProvider;

  private final f_2<AiCorrectionAudioController> audioControllerProvider;

  /**
   * Same type as ioDispatcherProvider. Swapping the two anywhere still compiles but hands each
   * dispatcher to the other role.
   */
  private final f_2<K_2> defaultDispatcherProvider;

  private final f_2<K_2> ioDispatcherProvider;

  private final f_2<SavedStateHandle> savedStateHandleProvider;

  private AiCorrectionFreeWritingViewModel_Factory(
      f_2<AiCorrectionFreeWritingUseCase> useCaseProvider,
      f_2<OcrUploadUseCase> ocrUploadUseCaseProvider,
      f_2<IStudyTimeUseCase> studyTimeUseCaseProvider,
      f_2<AiCorrectionAudioController> audioControllerProvider,
      f_2<K_2> defaultDispatcherProvider,
      f_2<K_2> ioDispatcherProvider,
      f_2<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.ocrUploadUseCaseProvider = ocrUploadUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AiCorrectionFreeWritingViewModel get() {
    // Order must match the constructor exactly. Default comes before io, and a swap would not be
    // caught by the type checker.
    return newInstance(useCaseProvider.get(), ocrUploadUseCaseProvider.get(), studyTimeUseCaseProvider.get(), audioControllerProvider.get(), defaultDispatcherProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static AiCorrectionFreeWritingViewModel_Factory create(
      f_2<AiCorrectionFreeWritingUseCase> useCaseProvider,
      f_2<OcrUploadUseCase> ocrUploadUseCaseProvider,
      f_2<IStudyTimeUseCase> studyTimeUseCaseProvider,
      f_2<AiCorrectionAudioController> audioControllerProvider,
      f_2<K_2> defaultDispatcherProvider,
      f_2<K_2> ioDispatcherProvider,
      f_2<SavedStateHandle> savedStateHandleProvider) {
    return new AiCorrectionFreeWritingViewModel_Factory(useCaseProvider, ocrUploadUseCaseProvider, studyTimeUseCaseProvider, audioControllerProvider, defaultDispatcherProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Static path. Callers must pass the two K_2 values in default-then-io order.
   */
  public static AiCorrectionFreeWritingViewModel newInstance(AiCorrectionFreeWritingUseCase useCase,
      OcrUploadUseCase ocrUploadUseCase, IStudyTimeUseCase studyTimeUseCase,
      AiCorrectionAudioController audioController, K_2 defaultDispatcher,
      K_2 ioDispatcher, SavedStateHandle savedStateHandle) {
    return new AiCorrectionFreeWritingViewModel(useCase, ocrUploadUseCase, studyTimeUseCase, audioController, defaultDispatcher, ioDispatcher, savedStateHandle);
  }
}
