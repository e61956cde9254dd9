/*
 * Injects five dependencies into an AlbumActivity: its album presenter, a download presenter, a
 * consecutive-learning manager, and the reading consecutive-learning store and use case. create
 * captures one Dagger provider per dependency. injectMembers later asks each provider for a value
 * and passes it to a static setter that assigns the activity field directly. Because the setters
 * write those fields from outside the class, the fields cannot be private.
 */
package com.zalrarex.abceedanalytics.presentation.book.album;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs for a
   * particular activity instance.
   */
  private final Provider<AlbumPresenter> presenterProvider;

  private final Provider<DownloadablePresenter> mDownloadablePresenterProvider;

  private final Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider;

  private final Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider;

  private final Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider;

  /**
   * The constructor is private, so create is the only way to build an injector, and it stores the
   * providers without calling them.
   */
  private AlbumActivity_MembersInjector(
      Provider<AlbumPresenter> presenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.mDownloadablePresenterProvider = mDownloadablePresenterProvider;
    this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
    this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
    this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider;
  }

  /**
   * Returns the injector as a MembersInjector, so callers depend only on the interface. Passing a
   * provider in the wrong position fails to compile, because all five provider types differ.
   */
  public static MembersInjector<AlbumActivity> create(
      Provider<AlbumPresenter> presenterProvider,
      Provider<DownloadablePresenter> mDownloadablePresenterProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    return new AlbumActivity_MembersInjector(presenterProvider, mDownloadablePresenterProvider,
        consecutiveLearningManagerProvider, readingConsecutiveLearningStoreProvider, readingConsecutiveLearningUseCaseProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // Each get call happens here, once per injected activity, in this order: presenter, download
    // presenter, manager, store, use case. Whether a call yields a new or a shared object depends
    // on how its provider was bound.
    injectPresenter(instance, presenterProvider.get());
    injectMDownloadablePresenter(instance, mDownloadablePresenterProvider.get());
    injectConsecutiveLearningManager(instance, consecutiveLearningManagerProvider.get());
    injectReadingConsecutiveLearningStore(instance, readingConsecutiveLearningStoreProvider.get());
    injectReadingConsecutiveLearningUseCase(instance, readingConsecutiveLearningUseCaseProvider.get());
  }

  /**
   * This is a plain assignment with no check, so a null argument leaves the field null. The other
   * setters below behave the same way.
   */
  public static void injectConsecutiveLearningManager(AlbumActivity instance,
      ConsecutiveLearningManager consecutiveLearningManager) {
    instance.consecutiveLearningManager = consecutiveLearningManager;
  }

  public static void injectMDownloadablePresenter(AlbumActivity instance,
      DownloadablePresenter mDownloadablePresenter) {
    instance.mDownloadablePresenter = mDownloadablePresenter;
  }

  public static void injectPresenter(AlbumActivity instance, AlbumPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReadingConsecutiveLearningStore(AlbumActivity instance,
      ReadingConsecutiveLearningStore readingConsecutiveLearningStore) {
    instance.readingConsecutiveLearningStore = readingConsecutiveLearningStore;
  }

  public static void injectReadingConsecutiveLearningUseCase(AlbumActivity instance,
      ReadingConsecutiveLearningUseCase readingConsecutiveLearningUseCase) {
    instance.readingConsecutiveLearningUseCase = readingConsecutiveLearningUseCase;
  }
}
