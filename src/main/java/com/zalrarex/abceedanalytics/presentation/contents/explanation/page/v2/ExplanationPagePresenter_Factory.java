/*
 * Builds ExplanationPagePresenter instances by calling its constructor with three use cases. Each
 * get() pulls a memo, study-time and my-word use case from its providers, in that order, and
 * passes them to newInstance. Every call therefore yields a new presenter unless some caller keeps
 * one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class ExplanationPagePresenter_Factory implements Factory<ExplanationPagePresenter> {
  private final Provider<SyncManageMemoUseCase> memoUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private ExplanationPagePresenter_Factory(Provider<SyncManageMemoUseCase> memoUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    this.memoUseCaseProvider = memoUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  @Override
  public ExplanationPagePresenter get() {
    // The providers are queried on every get, and no presenter or use case is kept here.
    return newInstance(memoUseCaseProvider.get(), studyTimeUseCaseProvider.get(), myWordUseCaseProvider.get());
  }

  public static ExplanationPagePresenter_Factory create(
      Provider<SyncManageMemoUseCase> memoUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    // The constructor is private, so this is the only way to build the factory.
    return new ExplanationPagePresenter_Factory(memoUseCaseProvider, studyTimeUseCaseProvider, myWordUseCaseProvider);
  }

  /**
   * Exposes the constructor call for code that already holds the use cases; the arguments are
   * passed through without checks.
   */
  public static ExplanationPagePresenter newInstance(SyncManageMemoUseCase memoUseCase,
      StudyTimeUseCase studyTimeUseCase, SyncMyWordManageUseCase myWordUseCase) {
    return new ExplanationPagePresenter(memoUseCase, studyTimeUseCase, myWordUseCase);
  }
}
