/*
 * Supplies an ExplanationPagePresenter to Dagger by delegating to
 * ContentsExplanationPageFragmentModule. The factory holds the module and three providers. On each
 * get() it pulls a memo, study-time and my-word use case from those providers, in that order. It
 * passes them to the static provideContentsExplanationPagePresenter, which calls the module's
 * method and refuses a null result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPagePresenter;

public final class ContentsExplanationPageFragmentModule_ProvideContentsExplanationPagePresenterFactory implements Factory<ExplanationPagePresenter> {
  private final ContentsExplanationPageFragmentModule module;

  private final Provider<SyncManageMemoUseCase> memoUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private ContentsExplanationPageFragmentModule_ProvideContentsExplanationPagePresenterFactory(
      ContentsExplanationPageFragmentModule module,
      Provider<SyncManageMemoUseCase> memoUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    this.module = module;
    this.memoUseCaseProvider = memoUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  @Override
  public ExplanationPagePresenter get() {
    // All three providers are asked again on every call, so whether the use cases are shared or
    // new each time depends on those providers, not on this factory.
    return provideContentsExplanationPagePresenter(module, memoUseCaseProvider.get(), studyTimeUseCaseProvider.get(), myWordUseCaseProvider.get());
  }

  public static ContentsExplanationPageFragmentModule_ProvideContentsExplanationPagePresenterFactory create(
      ContentsExplanationPageFragmentModule module,
      Provider<SyncManageMemoUseCase> memoUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    // The providers are stored as given and not called here; nothing is fetched until get() runs.
    return new ContentsExplanationPageFragmentModule_ProvideContentsExplanationPagePresenterFactory(module, memoUseCaseProvider, studyTimeUseCaseProvider, myWordUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use cases get a presenter without building a factory. The
   * module's method is invoked directly, so the module argument must not be null.
   */
  public static ExplanationPagePresenter provideContentsExplanationPagePresenter(
      ContentsExplanationPageFragmentModule module, SyncManageMemoUseCase memoUseCase,
      StudyTimeUseCase studyTimeUseCase, SyncMyWordManageUseCase myWordUseCase) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches the fragment.
    return Preconditions.checkNotNullFromProvides(module.provideContentsExplanationPagePresenter(memoUseCase, studyTimeUseCase, myWordUseCase));
  }
}
