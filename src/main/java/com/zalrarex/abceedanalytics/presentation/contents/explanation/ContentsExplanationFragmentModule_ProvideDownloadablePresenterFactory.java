/*
 * Supplies a DownloadablePresenter through ContentsExplanationFragmentModule. The factory keeps
 * the module, a Context provider and six further providers. get() reads each provider in order,
 * casts each result, and calls the static provideDownloadablePresenter, which forwards everything
 * to the module and rejects a null result. Construction only stores references, so no provider
 * runs until get() is called.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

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

public final class ContentsExplanationFragmentModule_ProvideDownloadablePresenterFactory implements Factory {
  private final ContentsExplanationFragmentModule module;

  /**
   * Whatever Context this provider returns is passed on as is. Nothing here limits it to an
   * application or an activity context.
   */
  private final Provider contextProvider;

  private final Provider manageDownloadFileUseCaseProvider;

  private final Provider unZipSoundFileUseCaseProvider;

  /**
   * Three signed-URL providers follow. By the casts in get(), they yield GetAudioSignedUrlUseCase,
   * GetContentsSignedUrlUseCase and GetContentsPartsSignedUrlUseCase, in that order.
   */
  private final Provider getAudioSignedUrlUseCaseProvider;

  private final Provider getContentsSignedUrlUseCaseProvider;

  private final Provider getContentsPartSignedUrlUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * contextProvider comes second, right after module. The remaining providers are all Provider and must
   * keep this order in create and get(), or the casts fail at runtime.
   */
  private ContentsExplanationFragmentModule_ProvideDownloadablePresenterFactory(
      ContentsExplanationFragmentModule module, Provider contextProvider,
      Provider manageDownloadFileUseCaseProvider,
      Provider unZipSoundFileUseCaseProvider,
      Provider getAudioSignedUrlUseCaseProvider,
      Provider getContentsSignedUrlUseCaseProvider,
      Provider getContentsPartSignedUrlUseCaseProvider,
      Provider useCaseHandlerProvider) {
    // Assignments only; no lookup happens until get().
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
    // Arguments are evaluated left to right, so the Context is fetched first and the
    // UseCaseHandler last. A provider that throws, or a cast that fails, stops the call before the
    // module is reached.
    return provideDownloadablePresenter(module, (Context) contextProvider.get(), (SyncManageDownloadFileUseCase) manageDownloadFileUseCaseProvider.get(), (UnZipSoundFileUseCase) unZipSoundFileUseCaseProvider.get(), (GetAudioSignedUrlUseCase) getAudioSignedUrlUseCaseProvider.get(), (GetContentsSignedUrlUseCase) getContentsSignedUrlUseCaseProvider.get(), (GetContentsPartsSignedUrlUseCase) getContentsPartSignedUrlUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static ContentsExplanationFragmentModule_ProvideDownloadablePresenterFactory create(
      ContentsExplanationFragmentModule module, Provider contextProvider,
      Provider manageDownloadFileUseCaseProvider,
      Provider unZipSoundFileUseCaseProvider,
      Provider getAudioSignedUrlUseCaseProvider,
      Provider getContentsSignedUrlUseCaseProvider,
      Provider getContentsPartSignedUrlUseCaseProvider,
      Provider useCaseHandlerProvider) {
    // The private constructor leaves this as the only way to obtain the factory from outside. The
    // arguments are passed through unchanged and without null checks.
    return new ContentsExplanationFragmentModule_ProvideDownloadablePresenterFactory(module, contextProvider, manageDownloadFileUseCaseProvider, unZipSoundFileUseCaseProvider, getAudioSignedUrlUseCaseProvider, getContentsSignedUrlUseCaseProvider, getContentsPartSignedUrlUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Calls the module directly with ready dependencies. The result passes through Preconditions.d and is cast
   * to the DownloadablePresenter from the common download package.
   */
  public static DownloadablePresenter provideDownloadablePresenter(
      ContentsExplanationFragmentModule instance, Context context,
      SyncManageDownloadFileUseCase smdfuc, UnZipSoundFileUseCase uzsfuc,
      GetAudioSignedUrlUseCase gasuuc, GetContentsSignedUrlUseCase gcsuuc,
      GetContentsPartsSignedUrlUseCase gcpsuuc, UseCaseHandler handler) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException. A
    // null instance throws NullPointerException before that.
    return (DownloadablePresenter) Preconditions.checkNotNullFromProvides(instance.provideDownloadablePresenter(context, smdfuc, uzsfuc, gasuuc, gcsuuc, gcpsuuc, handler));
  }
}
