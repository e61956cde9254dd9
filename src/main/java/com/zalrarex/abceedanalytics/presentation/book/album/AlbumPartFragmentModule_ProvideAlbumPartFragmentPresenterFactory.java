/*
 * Supplies an AlbumPartFragmentPresenter by calling
 * AlbumPartFragmentModule.provideAlbumPartFragmentPresenter with a download-file use case, an
 * account use case and a use-case handler. The factory keeps the module instance and one provider
 * per argument. get resolves the three providers on every call and forwards them to the static
 * helper, which calls the module and refuses a null result.
 */
package com.zalrarex.abceedanalytics.presentation.book.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;

public final class AlbumPartFragmentModule_ProvideAlbumPartFragmentPresenterFactory implements Factory<AlbumPartFragmentPresenter> {
  /**
   * The module is held as an instance, not a provider, because its provides method is an instance
   * method.
   */
  private final AlbumPartFragmentModule module;

  private final Provider<SyncManageDownloadFileUseCase> syncManageDownloadFileUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private AlbumPartFragmentModule_ProvideAlbumPartFragmentPresenterFactory(
      AlbumPartFragmentModule module,
      Provider<SyncManageDownloadFileUseCase> syncManageDownloadFileUseCaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.syncManageDownloadFileUseCaseProvider = syncManageDownloadFileUseCaseProvider;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AlbumPartFragmentPresenter get() {
    // Providers are read in argument order on each get, so this factory caches nothing itself.
    return provideAlbumPartFragmentPresenter(module, syncManageDownloadFileUseCaseProvider.get(), syncAccountManageUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * This is the only entry point, since the constructor is private, and it stores the providers
   * without calling them.
   */
  public static AlbumPartFragmentModule_ProvideAlbumPartFragmentPresenterFactory create(
      AlbumPartFragmentModule module,
      Provider<SyncManageDownloadFileUseCase> syncManageDownloadFileUseCaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new AlbumPartFragmentModule_ProvideAlbumPartFragmentPresenterFactory(module, syncManageDownloadFileUseCaseProvider, syncAccountManageUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers of get never receive null.
   */
  public static AlbumPartFragmentPresenter provideAlbumPartFragmentPresenter(
      AlbumPartFragmentModule instance,
      SyncManageDownloadFileUseCase syncManageDownloadFileUseCase,
      SyncAccountManageUseCase syncAccountManageUseCase, UseCaseHandler useCaseHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumPartFragmentPresenter(syncManageDownloadFileUseCase, syncAccountManageUseCase, useCaseHandler));
  }
}
