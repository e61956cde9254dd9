package com.zalrarex.abceedanalytics.presentation.audiobar;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

/**
 * Asks the module for the presenter, whereas AudioBarPresenter_Factory calls the constructor
 * directly.
 */
public final class ContentsExplanationAudioBarFragmentModule_ProvideAudioBarPresenterFactory implements b_2 {
  private final ContentsExplanationAudioBarFragmentModule module;

  private final f_2 audioManagerProvider;

  private final f_2 newsContentsUseCaseProvider;

  private final f_2 applicationUseCaseProvider;

  private final f_2 accountUseCaseProvider;

  private final f_2 managePlayingInfoUseCaseProvider;

  private final f_2 studyTimeUseCaseProvider;

  private ContentsExplanationAudioBarFragmentModule_ProvideAudioBarPresenterFactory(
      ContentsExplanationAudioBarFragmentModule module,
      f_2 audioManagerProvider,
      f_2 newsContentsUseCaseProvider,
      f_2 applicationUseCaseProvider,
      f_2 accountUseCaseProvider,
      f_2 managePlayingInfoUseCaseProvider,
      f_2 studyTimeUseCaseProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.managePlayingInfoUseCaseProvider = managePlayingInfoUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public AudioBarPresenter get() {
    // Providers are read in the module method's parameter order, and each get() asks the module
    // again.
    return provideAudioBarPresenter(module, (AudioPlayManager) audioManagerProvider.get(), (NewsContentsUseCase) newsContentsUseCaseProvider.get(), (ApplicationUseCase) applicationUseCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (SyncManageAlbumPlayingInfoUseCase) managePlayingInfoUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get());
  }

  public static ContentsExplanationAudioBarFragmentModule_ProvideAudioBarPresenterFactory create(
      ContentsExplanationAudioBarFragmentModule module,
      f_2 audioManagerProvider,
      f_2 newsContentsUseCaseProvider,
      f_2 applicationUseCaseProvider,
      f_2 accountUseCaseProvider,
      f_2 managePlayingInfoUseCaseProvider,
      f_2 studyTimeUseCaseProvider) {
    return new ContentsExplanationAudioBarFragmentModule_ProvideAudioBarPresenterFactory(module, audioManagerProvider, newsContentsUseCaseProvider, applicationUseCaseProvider, accountUseCaseProvider, managePlayingInfoUseCaseProvider, studyTimeUseCaseProvider);
  }

  public static AudioBarPresenter provideAudioBarPresenter(
      ContentsExplanationAudioBarFragmentModule instance, AudioPlayManager audioManager,
      NewsContentsUseCase ncuc, ApplicationUseCase auc, SyncAccountManageUseCase samuc,
      SyncManageAlbumPlayingInfoUseCase smapiuc, StudyTimeUseCase stuc) {
    // The module's return value goes through e_2.d before the cast.
    return (AudioBarPresenter) e_2.d(instance.provideAudioBarPresenter(audioManager, ncuc, auc, samuc, smapiuc, stuc));
  }
}
