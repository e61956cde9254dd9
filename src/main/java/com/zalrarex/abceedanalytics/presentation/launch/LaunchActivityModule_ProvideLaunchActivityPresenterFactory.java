/*
 * Supplies LaunchActivityPresenter objects through LaunchActivityModule's provide method. The
 * factory keeps the module and eight providers, one per module parameter. get() asks each provider
 * for a value and passes all of them, with the module, to the static
 * provideLaunchActivityPresenter, which calls the module and rejects a null result. Argument order
 * is fixed: account use case, use-case handler, audio manager, news use case, application use
 * case, playing-info use case, study-time use case, onboard repository.
 */
package com.zalrarex.abceedanalytics.presentation.launch;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayManager;

public final class LaunchActivityModule_ProvideLaunchActivityPresenterFactory implements Factory<LaunchActivityPresenter> {
  /**
   * Module instance that builds the presenter; this factory never calls the presenter constructor
   * itself.
   */
  private final LaunchActivityModule module;

  /**
   * Its name differs from the module parameter syncAccountManageUseCase, but it fills that first
   * slot.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Supplies the AudioPlayManager from the audiobar package, passed to the module as the third
   * argument.
   */
  private final Provider<AudioPlayManager> audioManagerProvider;

  private final Provider<NewsContentsUseCase> newsUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> managePlayingInfoUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<OnboardRepository> onboardRepositoryProvider;

  /**
   * Each field is assigned from its argument one to one; no argument is validated here.
   */
  private LaunchActivityModule_ProvideLaunchActivityPresenterFactory(LaunchActivityModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AudioPlayManager> audioManagerProvider,
      Provider<NewsContentsUseCase> newsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> managePlayingInfoUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.newsUseCaseProvider = newsUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.managePlayingInfoUseCaseProvider = managePlayingInfoUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public LaunchActivityPresenter get() {
    // All eight providers are asked in order before the module is called, so a provider that
    // throws stops the call before the module runs.
    return provideLaunchActivityPresenter(module, accountUseCaseProvider.get(), useCaseHandlerProvider.get(), audioManagerProvider.get(), newsUseCaseProvider.get(), applicationUseCaseProvider.get(), managePlayingInfoUseCaseProvider.get(), studyTimeUseCaseProvider.get(), onboardRepositoryProvider.get());
  }

  /**
   * Public entry point because the constructor is private; a null provider stored here fails only
   * when get() reaches it.
   */
  public static LaunchActivityModule_ProvideLaunchActivityPresenterFactory create(
      LaunchActivityModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AudioPlayManager> audioManagerProvider,
      Provider<NewsContentsUseCase> newsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> managePlayingInfoUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    return new LaunchActivityModule_ProvideLaunchActivityPresenterFactory(module, accountUseCaseProvider, useCaseHandlerProvider, audioManagerProvider, newsUseCaseProvider, applicationUseCaseProvider, managePlayingInfoUseCaseProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Static form, callable without a factory instance. The module's result passes through Preconditions.d and
   * is cast to LaunchActivityPresenter.
   */
  public static LaunchActivityPresenter provideLaunchActivityPresenter(LaunchActivityModule instance,
      SyncAccountManageUseCase syncAccountManageUseCase, UseCaseHandler useCaseHandler,
      AudioPlayManager audioPlayManager, NewsContentsUseCase newsContentsUseCase,
      ApplicationUseCase applicationUseCase,
      SyncManageAlbumPlayingInfoUseCase syncManageAlbumPlayingInfoUseCase,
      StudyTimeUseCase studyTimeUseCase, OnboardRepository onboardRepository) {
    // checkNotNullFromProvides throws if the module returns null, so a presenter from this path is
    // never null; the cast keeps the declared return type.
    return (LaunchActivityPresenter) Preconditions.checkNotNullFromProvides(instance.provideLaunchActivityPresenter(syncAccountManageUseCase, useCaseHandler, audioPlayManager, newsContentsUseCase, applicationUseCase, syncManageAlbumPlayingInfoUseCase, studyTimeUseCase, onboardRepository));
  }
}
