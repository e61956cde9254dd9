package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

/**
 * Writes the fragment's five dependencies straight into its fields. Those fields must stay
 * non-private and in this package, or the assignments below stop compiling.
 */
public final class ContentsExplanationFragment_MembersInjector implements b_2<ContentsExplanationFragment> {
  private final f_2<ContentsExplanationPresenter> mPresenterProvider;

  private final f_2<DownloadablePresenter> mDownloadablePresenterProvider;

  private final f_2<ConsecutiveLearningManager> consecutiveLearningManagerProvider;

  private final f_2<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider;

  private final f_2<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider;

  /**
   * Private, so create is the only way to build one. The providers are only stored here, not
   * called.
   */
  private ContentsExplanationFragment_MembersInjector(
      f_2<ContentsExplanationPresenter> mPresenterProvider,
      f_2<DownloadablePresenter> mDownloadablePresenterProvider,
      f_2<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      f_2<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      f_2<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
    this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
    this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
    this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider;
  }

  public static b_2<ContentsExplanationFragment> create(
      f_2<ContentsExplanationPresenter> mPresenterProvider,
      f_2<DownloadablePresenter> mDownloadablePresenterProvider,
      f_2<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      f_2<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      f_2<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    return new ContentsExplanationFragment_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider, consecutiveLearningManagerProvider, readingConsecutiveLearningStoreProvider, readingConsecutiveLearningUseCaseProvider);
  }

  @Override
  public void injectMembers(ContentsExplanationFragment instance) {
    // Every call asks each provider again, in this fixed order, so injecting twice replaces all
    // five fields with whatever the providers return at that moment. If one get() throws, the
    // fields after it stay unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
    injectConsecutiveLearningManager(instance, consecutiveLearningManagerProvider.get());
    injectReadingConsecutiveLearningStore(instance, readingConsecutiveLearningStoreProvider.get());
    injectReadingConsecutiveLearningUseCase(instance, readingConsecutiveLearningUseCaseProvider.get());
  }

  /**
   * These static setters let a caller set a single field directly, with no provider involved.
   */
  public static void injectConsecutiveLearningManager(ContentsExplanationFragment instance,
      ConsecutiveLearningManager consecutiveLearningManager) {
    instance.consecutiveLearningManager = consecutiveLearningManager;
  }

  public static void injectMDownloadablePresenter(ContentsExplanationFragment instance,
      DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }

  public static void injectMPresenter(ContentsExplanationFragment instance,
      ContentsExplanationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectReadingConsecutiveLearningStore(ContentsExplanationFragment instance,
      ReadingConsecutiveLearningStore readingConsecutiveLearningStore) {
    instance.readingConsecutiveLearningStore = readingConsecutiveLearningStore;
  }

  public static void injectReadingConsecutiveLearningUseCase(ContentsExplanationFragment instance,
      ReadingConsecutiveLearningUseCase readingConsecutiveLearningUseCase) {
    instance.readingConsecutiveLearningUseCase = readingConsecutiveLearningUseCase;
  }
}
