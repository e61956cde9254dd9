/*
 * Builds an AudioBarPresenter by taking one instance from each of six providers and passing them,
 * with the module, to RichAudioBarFragmentModule.provideAudioBarPresenter. create only stores the
 * providers, so nothing is resolved until get, and each get resolves them again and calls the
 * module again. Whether presenters are shared is decided by the providers and the module, not
 * here.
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

public final class RichAudioBarFragmentModule_ProvideAudioBarPresenterFactory implements Factory<AudioBarPresenter> {
  /**
   * The module's provideAudioBarPresenter does the actual construction.
   */
  private final RichAudioBarFragmentModule module;

  /**
   * The providers are kept unresolved, and get calls each one on every invocation.
   */
  private final Provider<AudioPlayManager> audioManagerProvider;

  private final Provider<NewsContentsUseCase> newsContentsUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountManageUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> managePlayingInfoUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private RichAudioBarFragmentModule_ProvideAudioBarPresenterFactory(
      RichAudioBarFragmentModule module, Provider<AudioPlayManager> audioManagerProvider,
      Provider<NewsContentsUseCase> newsContentsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> managePlayingInfoUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
    this.newsContentsUseCaseProvider = newsContentsUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.managePlayingInfoUseCaseProvider = managePlayingInfoUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public AudioBarPresenter get() {
    // Arguments are resolved left to right in the order of the module method's parameters. If any
    // provider throws, the later providers and the module method are not reached.
    return provideAudioBarPresenter(module, audioManagerProvider.get(), newsContentsUseCaseProvider.get(), applicationUseCaseProvider.get(), accountManageUseCaseProvider.get(), managePlayingInfoUseCaseProvider.get(), studyTimeUseCaseProvider.get());
  }

  public static RichAudioBarFragmentModule_ProvideAudioBarPresenterFactory create(
      RichAudioBarFragmentModule module, Provider<AudioPlayManager> audioManagerProvider,
      Provider<NewsContentsUseCase> newsContentsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> managePlayingInfoUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    // Only the references are stored here; no provider is called.
    return new RichAudioBarFragmentModule_ProvideAudioBarPresenterFactory(module, audioManagerProvider, newsContentsUseCaseProvider, applicationUseCaseProvider, accountManageUseCaseProvider, managePlayingInfoUseCaseProvider, studyTimeUseCaseProvider);
  }

  /**
   * Code that already holds the six dependencies can call this directly and skip the providers.
   */
  public static AudioBarPresenter provideAudioBarPresenter(RichAudioBarFragmentModule instance,
      AudioPlayManager audioManager, NewsContentsUseCase newsContentsUseCase,
      ApplicationUseCase applicationUseCase, SyncAccountManageUseCase accountManageUseCase,
      SyncManageAlbumPlayingInfoUseCase managePlayingInfoUseCase,
      StudyTimeUseCase studyTimeUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioBarPresenter(audioManager, newsContentsUseCase, applicationUseCase, accountManageUseCase, managePlayingInfoUseCase, studyTimeUseCase));
  }
}
