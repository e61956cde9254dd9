/*
 * Builds LaunchActivityPresenter directly through its constructor, as a second route beside the
 * module-based factory in this package. It holds eight providers matching the constructor's
 * parameters. get() asks each provider for a value and passes the values to the static
 * newInstance, which calls new, so the result is never null and needs no check.
 */
package com.zalrarex.abceedanalytics.presentation.launch;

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

public final class LaunchActivityPresenter_Factory implements Factory<LaunchActivityPresenter> {
  /**
   * Named accountUsecaseProvider here, while the module factory names the same dependency
   * accountUseCaseProvider; both supply SyncAccountManageUseCase.
   */
  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<AudioPlayManager> audioManagerProvider;

  private final Provider<NewsContentsUseCase> newsUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> managePlayingInfoUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  /**
   * Repository from the data layer, the only dependency here that is not a use case, handler or
   * audio manager.
   */
  private final Provider<OnboardRepository> onboardRepositoryProvider;

  private LaunchActivityPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AudioPlayManager> audioManagerProvider,
      Provider<NewsContentsUseCase> newsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> managePlayingInfoUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    this.accountUsecaseProvider = accountUsecaseProvider;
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
    // Providers are read in constructor order, so a provider that throws stops construction before
    // any later provider is asked.
    return newInstance(accountUsecaseProvider.get(), useCaseHandlerProvider.get(), audioManagerProvider.get(), newsUseCaseProvider.get(), applicationUseCaseProvider.get(), managePlayingInfoUseCaseProvider.get(), studyTimeUseCaseProvider.get(), onboardRepositoryProvider.get());
  }

  /**
   * Stores the given providers without validation; a null one fails only when get() first calls
   * it.
   */
  public static LaunchActivityPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AudioPlayManager> audioManagerProvider,
      Provider<NewsContentsUseCase> newsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> managePlayingInfoUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    return new LaunchActivityPresenter_Factory(accountUsecaseProvider, useCaseHandlerProvider, audioManagerProvider, newsUseCaseProvider, applicationUseCaseProvider, managePlayingInfoUseCaseProvider, studyTimeUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Usable without providers when all eight values are already at hand; each call returns a new
   * presenter, never a shared one.
   */
  public static LaunchActivityPresenter newInstance(
      SyncAccountManageUseCase accountUsecase, UseCaseHandler useCaseHandler,
      AudioPlayManager audioManager, NewsContentsUseCase newsUseCase,
      ApplicationUseCase applicationUseCase,
      SyncManageAlbumPlayingInfoUseCase managePlayingInfoUseCase,
      StudyTimeUseCase studyTimeUseCase, OnboardRepository onboardRepository) {
    // Argument order must match the LaunchActivityPresenter constructor, which takes the account
    // use case first and the onboard repository last.
    return new LaunchActivityPresenter(accountUsecase, useCaseHandler, audioManager, newsUseCase, applicationUseCase, managePlayingInfoUseCase, studyTimeUseCase, onboardRepository);
  }
}
