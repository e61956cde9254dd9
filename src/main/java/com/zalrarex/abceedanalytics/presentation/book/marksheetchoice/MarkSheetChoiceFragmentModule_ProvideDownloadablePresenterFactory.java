package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

/**
 * Builds a DownloadablePresenter through the module from seven providers, all read afresh on each
 * get(). No instance is cached here.
 */
public final class MarkSheetChoiceFragmentModule_ProvideDownloadablePresenterFactory implements b_2 {
  private final MarkSheetChoiceFragmentModule module;

  /**
   * Passed through as-is to the module. Which Context it yields depends on the binding.
   */
  private final f_2 contextProvider;

  private final f_2 manageDownloadFileUseCaseProvider;

  private final f_2 unZipSoundFileUseCaseProvider;

  private final f_2 getAudioSignedUrlUseCaseProvider;

  private final f_2 getContentsSignedUrlUseCaseProvider;

  private final f_2 getContentsPartSignedUrlUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private MarkSheetChoiceFragmentModule_ProvideDownloadablePresenterFactory(
      MarkSheetChoiceFragmentModule module, f_2 contextProvider,
      f_2 manageDownloadFileUseCaseProvider,
      f_2 unZipSoundFileUseCaseProvider,
      f_2 getAudioSignedUrlUseCaseProvider,
      f_2 getContentsSignedUrlUseCaseProvider,
      f_2 getContentsPartSignedUrlUseCaseProvider,
      f_2 useCaseHandlerProvider) {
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
    // all typed f_2, so swapping any two still compiles but fails at the cast on first use.
    return provideDownloadablePresenter(module, (Context) contextProvider.get(), (SyncManageDownloadFileUseCase) manageDownloadFileUseCaseProvider.get(), (UnZipSoundFileUseCase) unZipSoundFileUseCaseProvider.get(), (GetAudioSignedUrlUseCase) getAudioSignedUrlUseCaseProvider.get(), (GetContentsSignedUrlUseCase) getContentsSignedUrlUseCaseProvider.get(), (GetContentsPartsSignedUrlUseCase) getContentsPartSignedUrlUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static MarkSheetChoiceFragmentModule_ProvideDownloadablePresenterFactory create(
      MarkSheetChoiceFragmentModule module, f_2 contextProvider,
      f_2 manageDownloadFileUseCaseProvider,
      f_2 unZipSoundFileUseCaseProvider,
      f_2 getAudioSignedUrlUseCaseProvider,
      f_2 getContentsSignedUrlUseCaseProvider,
      f_2 getContentsPartSignedUrlUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    // Only stores the providers. No provider is called until get().
    return new MarkSheetChoiceFragmentModule_ProvideDownloadablePresenterFactory(module, contextProvider, manageDownloadFileUseCaseProvider, unZipSoundFileUseCaseProvider, getAudioSignedUrlUseCaseProvider, getContentsSignedUrlUseCaseProvider, getContentsPartSignedUrlUseCaseProvider, useCaseHandlerProvider);
  }

  public static DownloadablePresenter provideDownloadablePresenter(
      MarkSheetChoiceFragmentModule instance, Context context,
      SyncManageDownloadFileUseCase manageDownloadFileUseCase,
      UnZipSoundFileUseCase unZipSoundFileUseCase,
      GetAudioSignedUrlUseCase getAudioSignedUrlUseCase,
      GetContentsSignedUrlUseCase getContentsSignedUrlUseCase,
      GetContentsPartsSignedUrlUseCase getContentsPartSignedUrlUseCase,
      UseCaseHandler useCaseHandler) {
    // The module's result passes through e_2.d before the cast. The module must return a
    // DownloadablePresenter or the cast fails.
    return (DownloadablePresenter) e_2.d(instance.provideDownloadablePresenter(context, manageDownloadFileUseCase, unZipSoundFileUseCase, getAudioSignedUrlUseCase, getContentsSignedUrlUseCase, getContentsPartSignedUrlUseCase, useCaseHandler));
  }
}
