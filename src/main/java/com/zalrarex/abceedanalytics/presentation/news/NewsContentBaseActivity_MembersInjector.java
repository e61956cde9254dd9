/*
 * Fills five fields of a NewsContentBaseActivity: the presenter, a ConsecutiveLearningManager, a
 * ReadingConsecutiveLearningStore, a ReadingConsecutiveLearningUseCase and a StudyTimeUseCase.
 * create captures one provider per field. injectMembers pulls one value from each provider and
 * writes it through a matching static inject method. Each static method performs a single field
 * write and can be used on its own to set one field.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

public final class NewsContentBaseActivity_MembersInjector implements MembersInjector<NewsContentBaseActivity> {
  /**
   * Supplies the NewsContentBasePresenter. Which factory backs it is decided where this injector
   * is created, not here.
   */
  private final Provider<NewsContentBasePresenter> mPresenterProvider;

  private final Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider;

  private final Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider;

  private final Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  /**
   * Private so instances come only through create; the providers are stored unread until
   * injectMembers runs.
   */
  private NewsContentBaseActivity_MembersInjector(
      Provider<NewsContentBasePresenter> mPresenterProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
    this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
    this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<NewsContentBaseActivity> create(
      Provider<NewsContentBasePresenter> mPresenterProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    return new NewsContentBaseActivity_MembersInjector(mPresenterProvider, consecutiveLearningManagerProvider, readingConsecutiveLearningStoreProvider, readingConsecutiveLearningUseCaseProvider, studyTimeUseCaseProvider);
  }

  @Override
  public void injectMembers(NewsContentBaseActivity instance) {
    // Fields are filled in a fixed order, presenter first and StudyTimeUseCase last. Each provider
    // is asked once per call, so injecting the same activity twice replaces every field with newly
    // fetched values. If a provider throws, the fields before it are already set and the later
    // ones are left as they were.
    injectMPresenter(instance, mPresenterProvider.get());
    injectConsecutiveLearningManager(instance, consecutiveLearningManagerProvider.get());
    injectReadingConsecutiveLearningStore(instance, readingConsecutiveLearningStoreProvider.get());
    injectReadingConsecutiveLearningUseCase(instance, readingConsecutiveLearningUseCaseProvider.get());
    injectStudyTimeUseCase(instance, studyTimeUseCaseProvider.get());
  }

  public static void injectConsecutiveLearningManager(NewsContentBaseActivity instance,
      ConsecutiveLearningManager consecutiveLearningManager) {
    // Each inject method is a direct field write with no null check, so a null argument is stored
    // as is; the target fields must be visible within this package.
    instance.consecutiveLearningManager = consecutiveLearningManager;
  }

  public static void injectMPresenter(NewsContentBaseActivity instance,
      NewsContentBasePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectReadingConsecutiveLearningStore(NewsContentBaseActivity instance,
      ReadingConsecutiveLearningStore readingConsecutiveLearningStore) {
    instance.readingConsecutiveLearningStore = readingConsecutiveLearningStore;
  }

  public static void injectReadingConsecutiveLearningUseCase(NewsContentBaseActivity instance,
      ReadingConsecutiveLearningUseCase readingConsecutiveLearningUseCase) {
    instance.readingConsecutiveLearningUseCase = readingConsecutiveLearningUseCase;
  }

  public static void injectStudyTimeUseCase(NewsContentBaseActivity instance,
      StudyTimeUseCase studyTimeUseCase) {
    instance.studyTimeUseCase = studyTimeUseCase;
  }
}
