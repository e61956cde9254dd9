/*
 * Dagger factory for DownloadablePresenter that delegates to
 * PredictionScoreWithRecommendActivityModule.provideDownloadablePresenter. It holds the module and
 * seven providers: a Context, the download file sync and sound unzip use cases, three signed URL
 * use cases for audio, contents and contents parts, and a UseCaseHandler. Each get resolves all
 * seven in that order, calls the module method and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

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

public final class PredictionScoreWithRecommendActivityModule_ProvideDownloadablePresenterFactory implements Factory<DownloadablePresenter> {
  private final PredictionScoreWithRecommendActivityModule module;

  /**
   * Which Context this provider yields depends on its binding; the factory only forwards it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider;

  private final Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider;

  private final Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider;

  private final Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider;

  private final Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so instances come from create, which passes the module and the providers through in
   * the same order.
   */
  private PredictionScoreWithRecommendActivityModule_ProvideDownloadablePresenterFactory(
      PredictionScoreWithRecommendActivityModule module, Provider<Context> contextProvider,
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
    // Arguments follow the module method's parameter order. Every provider has a distinct type, so
    // putting one in the wrong position fails at build time rather than at run time.
    return provideDownloadablePresenter(module, contextProvider.get(), manageDownloadFileUseCaseProvider.get(), unZipSoundFileUseCaseProvider.get(), getAudioSignedUrlUseCaseProvider.get(), getContentsSignedUrlUseCaseProvider.get(), getContentsPartSignedUrlUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static PredictionScoreWithRecommendActivityModule_ProvideDownloadablePresenterFactory create(
      PredictionScoreWithRecommendActivityModule module, Provider<Context> contextProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider,
      Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider,
      Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider,
      Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new PredictionScoreWithRecommendActivityModule_ProvideDownloadablePresenterFactory(module, contextProvider, manageDownloadFileUseCaseProvider, unZipSoundFileUseCaseProvider, getAudioSignedUrlUseCaseProvider, getContentsSignedUrlUseCaseProvider, getContentsPartSignedUrlUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static, so the module method can be called with ready dependencies and no factory instance.
   */
  public static DownloadablePresenter provideDownloadablePresenter(
      PredictionScoreWithRecommendActivityModule instance, Context context,
      SyncManageDownloadFileUseCase manageDownloadFileUseCase,
      UnZipSoundFileUseCase unZipSoundFileUseCase,
      GetAudioSignedUrlUseCase getAudioSignedUrlUseCase,
      GetContentsSignedUrlUseCase getContentsSignedUrlUseCase,
      GetContentsPartsSignedUrlUseCase getContentsPartsSignedUrlUseCase, UseCaseHandler handler) {
    // Throws if the module returns null, so callers never get a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadablePresenter(context, manageDownloadFileUseCase, unZipSoundFileUseCase, getAudioSignedUrlUseCase, getContentsSignedUrlUseCase, getContentsPartsSignedUrlUseCase, handler));
  }
}
