/*
 * Factory that obtains DownloadablePresenter from MarkSheetChoiceFragmentModule. It keeps the
 * module and seven untyped providers: a Context, SyncManageDownloadFileUseCase,
 * UnZipSoundFileUseCase, three signed-URL use cases and a UseCaseHandler. get() reads every
 * provider once, casts each value to the parameter type at its position, and hands them to the
 * static provideDownloadablePresenter, which calls the module method. create only stores the
 * providers, so nothing is resolved until get().
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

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

public final class MarkSheetChoiceFragmentModule_ProvideDownloadablePresenterFactory implements Factory {
  /**
   * Module whose provideDownloadablePresenter does the construction; the same instance serves
   * every get().
   */
  private final MarkSheetChoiceFragmentModule module;

  /**
   * Its value is requested anew on each get(), so the Context passed to the module is whatever the
   * provider returns at that moment.
   */
  private final Provider contextProvider;

  /**
   * Feeds SyncManageDownloadFileUseCase, the argument that comes right after the Context.
   */
  private final Provider manageDownloadFileUseCaseProvider;

  private final Provider unZipSoundFileUseCaseProvider;

  /**
   * First of three signed-URL providers, feeding GetAudioSignedUrlUseCase. The next two feed
   * GetContentsSignedUrlUseCase and GetContentsPartsSignedUrlUseCase, and the three are told apart
   * only by position.
   */
  private final Provider getAudioSignedUrlUseCaseProvider;

  private final Provider getContentsSignedUrlUseCaseProvider;

  private final Provider getContentsPartSignedUrlUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private MarkSheetChoiceFragmentModule_ProvideDownloadablePresenterFactory(
      MarkSheetChoiceFragmentModule module, Provider contextProvider,
      Provider manageDownloadFileUseCaseProvider,
      Provider unZipSoundFileUseCaseProvider,
      Provider getAudioSignedUrlUseCaseProvider,
      Provider getContentsSignedUrlUseCaseProvider,
      Provider getContentsPartSignedUrlUseCaseProvider,
      Provider useCaseHandlerProvider) {
    // Fields are final and set once here, so one factory keeps the same providers for its whole
    // life.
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
    // Argument order must match provideDownloadablePresenter. The three signed-URL providers are
    // all typed Provider, so swapping any two still compiles but fails at the cast on first use.
    return provideDownloadablePresenter(module, (Context) contextProvider.get(), (SyncManageDownloadFileUseCase) manageDownloadFileUseCaseProvider.get(), (UnZipSoundFileUseCase) unZipSoundFileUseCaseProvider.get(), (GetAudioSignedUrlUseCase) getAudioSignedUrlUseCaseProvider.get(), (GetContentsSignedUrlUseCase) getContentsSignedUrlUseCaseProvider.get(), (GetContentsPartsSignedUrlUseCase) getContentsPartSignedUrlUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * Providers must be passed in this order. The constructor stores them unchanged, and get() casts
   * them by that same position.
   */
  public static MarkSheetChoiceFragmentModule_ProvideDownloadablePresenterFactory create(
      MarkSheetChoiceFragmentModule module, Provider contextProvider,
      Provider manageDownloadFileUseCaseProvider,
      Provider unZipSoundFileUseCaseProvider,
      Provider getAudioSignedUrlUseCaseProvider,
      Provider getContentsSignedUrlUseCaseProvider,
      Provider getContentsPartSignedUrlUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new MarkSheetChoiceFragmentModule_ProvideDownloadablePresenterFactory(module, contextProvider, manageDownloadFileUseCaseProvider, unZipSoundFileUseCaseProvider, getAudioSignedUrlUseCaseProvider, getContentsSignedUrlUseCaseProvider, getContentsPartSignedUrlUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Needs no providers, since it takes the seven dependencies already resolved. Each argument goes
   * to the module method in the order received, with the Context first and the UseCaseHandler
   * last.
   */
  public static DownloadablePresenter provideDownloadablePresenter(
      MarkSheetChoiceFragmentModule instance, Context context,
      SyncManageDownloadFileUseCase manageDownloadFileUseCase,
      UnZipSoundFileUseCase unZipSoundFileUseCase,
      GetAudioSignedUrlUseCase getAudioSignedUrlUseCase,
      GetContentsSignedUrlUseCase getContentsSignedUrlUseCase,
      GetContentsPartsSignedUrlUseCase getContentsPartSignedUrlUseCase,
      UseCaseHandler useCaseHandler) {
    // The module's result passes through Preconditions.d before the cast. The module must return a
    // DownloadablePresenter or the cast fails.
    return (DownloadablePresenter) Preconditions.checkNotNullFromProvides(instance.provideDownloadablePresenter(context, manageDownloadFileUseCase, unZipSoundFileUseCase, getAudioSignedUrlUseCase, getContentsSignedUrlUseCase, getContentsPartSignedUrlUseCase, useCaseHandler));
  }
}
