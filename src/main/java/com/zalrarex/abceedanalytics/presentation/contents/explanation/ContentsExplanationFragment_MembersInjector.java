/*
 * Sets five fields on a ContentsExplanationFragment that already exists; it does not build the
 * fragment. create stores one Provider per dependency, and injectMembers asks each provider for a
 * value and passes it to the matching static inject method, which writes exactly one field. The
 * static methods keep no state and touch only the instance they are given, so callers can also use
 * them to set a single field.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

/**
 * One injector is tied to a fixed set of five providers and can inject any number of fragments;
 * the provider fields are final, so that set never changes after create.
 */
public final class ContentsExplanationFragment_MembersInjector implements MembersInjector<ContentsExplanationFragment> {
  private final Provider<ContentsExplanationPresenter> mPresenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  private final Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider;

  private final Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider;

  private final Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider;

  /**
   * Private, so create is the only way to get an instance. Each argument is stored as given with
   * no null check, so a null provider fails only later, inside injectMembers.
   */
  private ContentsExplanationFragment_MembersInjector(
      Provider<ContentsExplanationPresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
    this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
    this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
    this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider;
  }

  public static MembersInjector<ContentsExplanationFragment> create(
      Provider<ContentsExplanationPresenter> mPresenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    return new ContentsExplanationFragment_MembersInjector(mPresenterProvider, mDownloadablePresenterProvider, consecutiveLearningManagerProvider, readingConsecutiveLearningStoreProvider, readingConsecutiveLearningUseCaseProvider);
  }

  @Override
  public void injectMembers(ContentsExplanationFragment instance) {
    // Fields are written in this order: presenter, downloadable presenter, manager, store, use
    // case. Each call queries every provider again, so injecting the same fragment twice
    // overwrites all five fields; if one get throws, the fields before it are already set and the
    // ones after it are left untouched.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
    injectConsecutiveLearningManager(instance, consecutiveLearningManagerProvider.get());
    injectReadingConsecutiveLearningStore(instance, readingConsecutiveLearningStoreProvider.get());
    injectReadingConsecutiveLearningUseCase(instance, readingConsecutiveLearningUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package. The value is not
   * checked, and a null is stored as it is.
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
