/*
 * Builds TranscriptViewModel from four providers: the transcript-fetching use case, the study time
 * use case, the TED talk use case and a SavedStateHandle. create() just stores them. get()
 * resolves all four on every call and hands them to newInstance(), which calls the constructor
 * with no caching.
 */
package com.zalrarex.abceedanalytics.feature.transcript;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.FetchVideoTranscriptUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.TedTalkUseCase;

public final class TranscriptViewModel_Factory implements Factory<TranscriptViewModel> {
  private final Provider<FetchVideoTranscriptUseCase> fetchVideoTranscriptUseCaseProvider;

  private final Provider<IStudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<TedTalkUseCase> tedTalkUseCaseProvider;

  /**
   * The SavedStateHandle also comes through a provider, so each ViewModel gets whatever handle the
   * provider yields at get() time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TranscriptViewModel_Factory(
      Provider<FetchVideoTranscriptUseCase> fetchVideoTranscriptUseCaseProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<TedTalkUseCase> tedTalkUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fetchVideoTranscriptUseCaseProvider = fetchVideoTranscriptUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.tedTalkUseCaseProvider = tedTalkUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TranscriptViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order. If one
    // throws, the rest are skipped and no ViewModel is built.
    return newInstance(fetchVideoTranscriptUseCaseProvider.get(), studyTimeUseCaseProvider.get(), tedTalkUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static TranscriptViewModel_Factory create(
      Provider<FetchVideoTranscriptUseCase> fetchVideoTranscriptUseCaseProvider,
      Provider<IStudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<TedTalkUseCase> tedTalkUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TranscriptViewModel_Factory(fetchVideoTranscriptUseCaseProvider, studyTimeUseCaseProvider, tedTalkUseCaseProvider, savedStateHandleProvider);
  }

  public static TranscriptViewModel newInstance(
      FetchVideoTranscriptUseCase fetchVideoTranscriptUseCase,
      IStudyTimeUseCase studyTimeUseCase, TedTalkUseCase tedTalkUseCase,
      SavedStateHandle savedStateHandle) {
    // The argument order matches the constructor's parameter order: transcript fetch, study time,
    // TED talk, then the saved state.
    return new TranscriptViewModel(fetchVideoTranscriptUseCase, studyTimeUseCase, tedTalkUseCase, savedStateHandle);
  }
}
