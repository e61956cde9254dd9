/*
 * Supplies the DownloadablePresenter for the album part screen by calling
 * AlbumPartFragmentModule.provideDownloadablePresenter. It gathers an Android Context, the
 * file-sync and sound-unzip use cases, three signed-URL use cases (audio, contents and content
 * parts) and a use-case handler. The factory stores the module and one provider per dependency.
 * get resolves all seven providers and passes their values through the static helper, which
 * delegates to the module and rejects a null result.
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

public final class AlbumPartFragmentModule_ProvideDownloadablePresenterFactory implements Factory<DownloadablePresenter> {
  private final AlbumPartFragmentModule module;

  /**
   * The Context comes from a provider like the other inputs, so the binding behind this provider
   * decides which Context is injected.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider;

  private final Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider;

  private final Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider;

  /**
   * The two contents signed-URL providers have distinct types, so swapping them in create or in
   * the module call fails to compile instead of misrouting at runtime.
   */
  private final Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider;

  private final Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * The constructor is private, so create is the only way to build this factory, and it stores the
   * providers without resolving any.
   */
  private AlbumPartFragmentModule_ProvideDownloadablePresenterFactory(
      AlbumPartFragmentModule module, Provider<Context> contextProvider,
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
    // All seven providers are resolved on each get, in the module method's parameter order.
    // Nothing is cached here, so whether a presenter is reused depends on the component's scoping.
    return provideDownloadablePresenter(module, contextProvider.get(), manageDownloadFileUseCaseProvider.get(), unZipSoundFileUseCaseProvider.get(), getAudioSignedUrlUseCaseProvider.get(), getContentsSignedUrlUseCaseProvider.get(), getContentsPartSignedUrlUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static AlbumPartFragmentModule_ProvideDownloadablePresenterFactory create(
      AlbumPartFragmentModule module, Provider<Context> contextProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider,
      Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider,
      Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider,
      Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new AlbumPartFragmentModule_ProvideDownloadablePresenterFactory(module, contextProvider, manageDownloadFileUseCaseProvider, unZipSoundFileUseCaseProvider, getAudioSignedUrlUseCaseProvider, getContentsSignedUrlUseCaseProvider, getContentsPartSignedUrlUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * This helper is usable without a factory when the caller already holds the dependencies.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
   * DownloadablePresenter from here is never null.
   */
  public static DownloadablePresenter provideDownloadablePresenter(
      AlbumPartFragmentModule instance, Context context,
      SyncManageDownloadFileUseCase manageDownloadFileUseCase,
      UnZipSoundFileUseCase unZipSoundFileUseCase,
      GetAudioSignedUrlUseCase getAudioSignedUrlUseCase,
      GetContentsSignedUrlUseCase getContentsSignedUrlUseCase,
      GetContentsPartsSignedUrlUseCase getContentsPartSignedUrlUseCase,
      UseCaseHandler useCaseHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadablePresenter(context, manageDownloadFileUseCase, unZipSoundFileUseCase, getAudioSignedUrlUseCase, getContentsSignedUrlUseCase, getContentsPartSignedUrlUseCase, useCaseHandler));
  }
}
