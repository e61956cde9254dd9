/*
 * Builds a DownloadablePresenter from an Android Context, five use cases and a UseCaseHandler by
 * passing them by position to AlbumActivityModule.provideDownloadablePresenter. create() stores
 * the module and seven providers. Each get() resolves those providers in field order and delegates
 * to the static provideDownloadablePresenter, which turns a null result from the module into an
 * exception.
 */
package com.zalrarex.abceedanalytics.presentation.book.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

public final class AlbumActivityModule_ProvideDownloadablePresenterFactory implements Factory<DownloadablePresenter> {
  private final AlbumActivityModule module;

  /**
   * The factory keeps only this provider, never a Context reference of its own, and asks the
   * provider for one on every get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider;

  private final Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider;

  private final Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider;

  private final Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider;

  private final Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, reached only through create(); references are stored unchecked, so a null provider
   * fails only when get() dereferences it.
   */
  private AlbumActivityModule_ProvideDownloadablePresenterFactory(AlbumActivityModule module,
      Provider<Context> contextProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider,
      Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider,
      Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider,
      Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.manageDownloadFileUseCaseProvider = manageDownloadFileUseCaseProvider;
    this.unZipSoundFileUseCaseProvider = unZipSoundFileUseCaseProvider;
    this.getAudioSignedUrlUseCaseProvider = getAudioSignedUrlUseCaseProvider;
    this.getContentsSignedUrlUseCaseProvider = getContentsSignedUrlUseCaseProvider;
    this.getContentsPartSignedUrlUseCaseProvider = getContentsPartSignedUrlUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public DownloadablePresenter get() {
    // Arguments are evaluated left to right, so the context is resolved first and the handler
    // last; an exception from any provider stops the rest and skips the module call. Nothing is
    // cached, so each get() goes to the module again.
    return provideDownloadablePresenter(module, contextProvider.get(), manageDownloadFileUseCaseProvider.get(), unZipSoundFileUseCaseProvider.get(), getAudioSignedUrlUseCaseProvider.get(), getContentsSignedUrlUseCaseProvider.get(), getContentsPartSignedUrlUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Stores the module and providers without resolving any of them, so their cost and any failure
   * are deferred to get().
   */
  public static AlbumActivityModule_ProvideDownloadablePresenterFactory create(
      AlbumActivityModule module, Provider<Context> contextProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider,
      Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider,
      Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider,
      Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new AlbumActivityModule_ProvideDownloadablePresenterFactory(module, contextProvider, manageDownloadFileUseCaseProvider, unZipSoundFileUseCaseProvider, getAudioSignedUrlUseCaseProvider, getContentsSignedUrlUseCaseProvider, getContentsPartSignedUrlUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Takes resolved values so callers can bypass the providers. All seven parameter types differ,
   * so an argument put out of order here or in the module's signature fails to compile.
   */
  public static DownloadablePresenter provideDownloadablePresenter(AlbumActivityModule module,
      Context context, SyncManageDownloadFileUseCase smdfuc, UnZipSoundFileUseCase uzsfuc,
      GetAudioSignedUrlUseCase gasuuc, GetContentsSignedUrlUseCase gcsuuc,
      GetContentsPartsSignedUrlUseCase gcpsuuc, UseCaseHandler handler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDownloadablePresenter(context, smdfuc, uzsfuc, gasuuc, gcsuuc, gcpsuuc, handler));
  }
}
