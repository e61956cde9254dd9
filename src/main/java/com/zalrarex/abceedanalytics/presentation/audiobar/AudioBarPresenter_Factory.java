/*
 * Builds an AudioBarPresenter from six dependencies: an AudioPlayManager and news contents,
 * application, account management, album playing info and study time use cases. create stores one
 * provider per dependency. Each get call reads all six in that order, casts them and passes them
 * to newInstance, which calls the presenter constructor. Because newInstance uses new, every get
 * returns a fresh presenter; whether the dependencies are shared depends on the providers.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

public final class AudioBarPresenter_Factory implements Factory {
  private final Provider audioManagerProvider;

  private final Provider newsUseCaseProvider;

  private final Provider applicationUseCaseProvider;

  private final Provider accountUseCaseProvider;

  private final Provider managePlayingInfoUseCaseProvider;

  private final Provider studyTimeUseCaseProvider;

  private AudioBarPresenter_Factory(Provider audioManagerProvider,
      Provider newsUseCaseProvider,
      Provider applicationUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider managePlayingInfoUseCaseProvider,
      Provider studyTimeUseCaseProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.newsUseCaseProvider = newsUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.managePlayingInfoUseCaseProvider = managePlayingInfoUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  /**
   * Argument order must match newInstance's parameter list; a provider that yields the wrong type
   * fails here with ClassCastException.
   */
  @Override
  public AudioBarPresenter get() {
    return newInstance((AudioPlayManager) audioManagerProvider.get(), (NewsContentsUseCase) newsUseCaseProvider.get(), (ApplicationUseCase) applicationUseCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (SyncManageAlbumPlayingInfoUseCase) managePlayingInfoUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get());
  }

  public static AudioBarPresenter_Factory create(Provider audioManagerProvider,
      Provider newsUseCaseProvider,
      Provider applicationUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider managePlayingInfoUseCaseProvider,
      Provider studyTimeUseCaseProvider) {
    return new AudioBarPresenter_Factory(audioManagerProvider, newsUseCaseProvider, applicationUseCaseProvider, accountUseCaseProvider, managePlayingInfoUseCaseProvider, studyTimeUseCaseProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build a presenter without providers;
   * the short parameter names take, in order, the six values that get reads.
   */
  public static AudioBarPresenter newInstance(AudioPlayManager audioManager,
      NewsContentsUseCase ncuc, ApplicationUseCase auc, SyncAccountManageUseCase samuc,
      SyncManageAlbumPlayingInfoUseCase smapiuc, StudyTimeUseCase stuc) {
    return new AudioBarPresenter(audioManager, ncuc, auc, samuc, smapiuc, stuc);
  }
}
