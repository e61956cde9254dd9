/*
 * Builds an AudioPlayerFragmentPresenter by calling
 * AudioPlayerFragmentModule.provideAudioBarPresenter with eleven dependencies, each pulled from a
 * provider stored at create time. Nothing is resolved until get, and each get resolves all eleven
 * again and calls the module again. AudioPlayerFragmentPresenter_Factory builds the same type
 * through its constructor. This class differs by going through the module method and rejecting a
 * null result, so anything that module method does to the presenter shows up only on this path.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class AudioPlayerFragmentModule_ProvideAudioBarPresenterFactory implements Factory<AudioPlayerFragmentPresenter> {
  /**
   * The module's method constructs the presenter, and it is called on every get.
   */
  private final AudioPlayerFragmentModule module;

  /**
   * The eleven providers below map one to one, in declaration order, onto the module method's
   * parameters, from accountUseCaseProvider through useCaseHandlerProvider.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> playingUseCaseProvider;

  private final Provider<SaveAlbumPlayingInfoUseCase> saveAlbumPlayingInfoUseCaseProvider;

  private final Provider<SyncManageBookMarkUseCase> syncManageBookMarkUseCaseProvider;

  private final Provider<DeleteCategoryContentUseCase> deleteCategoryContentUseCaseProvider;

  private final Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider;

  private final Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider;

  private final Provider<SyncManageDownloadFileUseCase> downloadUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * The constructor is private, so instances come only through create. It just stores references
   * and calls no provider.
   */
  private AudioPlayerFragmentModule_ProvideAudioBarPresenterFactory(
      AudioPlayerFragmentModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> playingUseCaseProvider,
      Provider<SaveAlbumPlayingInfoUseCase> saveAlbumPlayingInfoUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> syncManageBookMarkUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> deleteCategoryContentUseCaseProvider,
      Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> downloadUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // The module is stored alongside the providers because the static method needs an instance to
    // call provideAudioBarPresenter on.
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.contentsStatusUseCaseProvider = contentsStatusUseCaseProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.playingUseCaseProvider = playingUseCaseProvider;
    this.saveAlbumPlayingInfoUseCaseProvider = saveAlbumPlayingInfoUseCaseProvider;
    this.syncManageBookMarkUseCaseProvider = syncManageBookMarkUseCaseProvider;
    this.deleteCategoryContentUseCaseProvider = deleteCategoryContentUseCaseProvider;
    this.syncManageMemoUseCaseProvider = syncManageMemoUseCaseProvider;
    this.findContentsQuestionsUrlUseCaseProvider = findContentsQuestionsUrlUseCaseProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AudioPlayerFragmentPresenter get() {
    // Providers are resolved left to right in the parameter order of provideAudioBarPresenter, and
    // then the module is called. If any provider throws, the remaining providers and the module
    // method are skipped. Adding, removing or reordering a module parameter means changing this
    // call, create, the constructor and the static method together, since the positions must line
    // up.
    return provideAudioBarPresenter(module, accountUseCaseProvider.get(), contentsStatusUseCaseProvider.get(), updateContentsStatusUseCaseProvider.get(), playingUseCaseProvider.get(), saveAlbumPlayingInfoUseCaseProvider.get(), syncManageBookMarkUseCaseProvider.get(), deleteCategoryContentUseCaseProvider.get(), syncManageMemoUseCaseProvider.get(), findContentsQuestionsUrlUseCaseProvider.get(), downloadUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * This is the entry point for building the factory. It does not check the providers for null, so
   * a null one fails only when get calls it.
   */
  public static AudioPlayerFragmentModule_ProvideAudioBarPresenterFactory create(
      AudioPlayerFragmentModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> playingUseCaseProvider,
      Provider<SaveAlbumPlayingInfoUseCase> saveAlbumPlayingInfoUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> syncManageBookMarkUseCaseProvider,
      Provider<DeleteCategoryContentUseCase> deleteCategoryContentUseCaseProvider,
      Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> downloadUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // Every parameter is a Provider with a different type argument, and generic types are
    // invariant, so passing two of them in the wrong order fails to compile.
    return new AudioPlayerFragmentModule_ProvideAudioBarPresenterFactory(module, accountUseCaseProvider, contentsStatusUseCaseProvider, updateContentsStatusUseCaseProvider, playingUseCaseProvider, saveAlbumPlayingInfoUseCaseProvider, syncManageBookMarkUseCaseProvider, deleteCategoryContentUseCaseProvider, syncManageMemoUseCaseProvider, findContentsQuestionsUrlUseCaseProvider, downloadUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Code that already has all eleven dependencies can build the presenter here without providers.
   * get also routes through this method, so both paths share the null check.
   */
  public static AudioPlayerFragmentPresenter provideAudioBarPresenter(
      AudioPlayerFragmentModule instance, SyncAccountManageUseCase accountUseCase,
      SyncManageContentsStatusUseCase contentsStatusUseCase,
      UpdateContentsStatusUseCase updateContentsStatusUseCase,
      SyncManageAlbumPlayingInfoUseCase playingUseCase,
      SaveAlbumPlayingInfoUseCase saveAlbumPlayingInfoUseCase,
      SyncManageBookMarkUseCase syncManageBookMarkUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      SyncManageMemoUseCase syncManageMemoUseCase,
      FindContentsQuestionsUrlUseCase findContentsQuestionsUrlUseCase,
      SyncManageDownloadFileUseCase downloadUseCase, UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get or of this method never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioBarPresenter(accountUseCase, contentsStatusUseCase, updateContentsStatusUseCase, playingUseCase, saveAlbumPlayingInfoUseCase, syncManageBookMarkUseCase, deleteCategoryContentUseCase, syncManageMemoUseCase, findContentsQuestionsUrlUseCase, downloadUseCase, useCaseHandler));
  }
}
