/*
 * Produces an AudioBarPresenter by asking a ContentsExplanationAudioBarFragmentModule instance to
 * build it, rather than calling the constructor itself. create captures the module and six
 * providers. get reads the providers in order, casts each value and passes them with the module to
 * the static provideAudioBarPresenter. That method calls the module and rejects a null result. How
 * the presenter is built, and whether it is new each time, is therefore decided by the module.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

public final class ContentsExplanationAudioBarFragmentModule_ProvideAudioBarPresenterFactory implements Factory {
  /**
   * The module whose instance method builds the presenter; it is held for the lifetime of this
   * factory and used on every get.
   */
  private final ContentsExplanationAudioBarFragmentModule module;

  private final Provider audioManagerProvider;

  private final Provider newsContentsUseCaseProvider;

  private final Provider applicationUseCaseProvider;

  private final Provider accountUseCaseProvider;

  private final Provider managePlayingInfoUseCaseProvider;

  private final Provider studyTimeUseCaseProvider;

  private ContentsExplanationAudioBarFragmentModule_ProvideAudioBarPresenterFactory(
      ContentsExplanationAudioBarFragmentModule module,
      Provider audioManagerProvider,
      Provider newsContentsUseCaseProvider,
      Provider applicationUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider managePlayingInfoUseCaseProvider,
      Provider studyTimeUseCaseProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.managePlayingInfoUseCaseProvider = managePlayingInfoUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  /**
   * All six dependencies are fetched and cast on every call, whatever the module then does with
   * them; a wrongly typed value throws ClassCastException before the module runs.
   */
  @Override
  public AudioBarPresenter get() {
    return provideAudioBarPresenter(module, (AudioPlayManager) audioManagerProvider.get(), (NewsContentsUseCase) newsContentsUseCaseProvider.get(), (ApplicationUseCase) applicationUseCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get(), (SyncManageAlbumPlayingInfoUseCase) managePlayingInfoUseCaseProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get());
  }

  public static ContentsExplanationAudioBarFragmentModule_ProvideAudioBarPresenterFactory create(
      ContentsExplanationAudioBarFragmentModule module,
      Provider audioManagerProvider,
      Provider newsContentsUseCaseProvider,
      Provider applicationUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider managePlayingInfoUseCaseProvider,
      Provider studyTimeUseCaseProvider) {
    return new ContentsExplanationAudioBarFragmentModule_ProvideAudioBarPresenterFactory(module, audioManagerProvider, newsContentsUseCaseProvider, applicationUseCaseProvider, accountUseCaseProvider, managePlayingInfoUseCaseProvider, studyTimeUseCaseProvider);
  }

  /**
   * The null check makes a module that returns null fail here with a NullPointerException, instead
   * of later in the fragment that receives the presenter; the parameters follow the same order get
   * uses.
   */
  public static AudioBarPresenter provideAudioBarPresenter(
      ContentsExplanationAudioBarFragmentModule instance, AudioPlayManager audioManager,
      NewsContentsUseCase ncuc, ApplicationUseCase auc, SyncAccountManageUseCase samuc,
      SyncManageAlbumPlayingInfoUseCase smapiuc, StudyTimeUseCase stuc) {
    // The module's return value goes through Preconditions.d before the cast.
    return (AudioBarPresenter) Preconditions.checkNotNullFromProvides(instance.provideAudioBarPresenter(audioManager, ncuc, auc, samuc, smapiuc, stuc));
  }
}
