/*
 * Builds a DownloadablePresenter, the type that BookDetailActivity_MembersInjector writes into
 * mDownloadablePresenter. Its inputs are a Context, download, unzip and signed-URL use cases, and
 * a UseCaseHandler. create only stores the module and the seven providers, and each get() queries
 * them in field order. The values go to the static provideDownloadablePresenter, which calls the
 * module's method of the same name and rejects a null result with a NullPointerException. Nothing
 * is cached, so every get() yields whatever the module returns for that call.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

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

public final class BookDetailActivityModule_ProvideDownloadablePresenterFactory implements Factory<DownloadablePresenter> {
  private final BookDetailActivityModule module;

  /**
   * Supplies the Android Context, passed first to the module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider;

  /**
   * Supplies the UnZipSoundFileUseCase, which the module receives under the name unZipFileUseCase.
   */
  private final Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider;

  private final Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider;

  private final Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider;

  /**
   * Supplies the GetContentsPartsSignedUrlUseCase, which is separate from the
   * GetContentsSignedUrlUseCase above; it reaches the module as contentsPartSignedUrlUseCase.
   */
  private final Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private; only create calls it, and it assigns the references without any checks.
   */
  private BookDetailActivityModule_ProvideDownloadablePresenterFactory(
      BookDetailActivityModule module, Provider<Context> contextProvider,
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
    // Providers are queried left to right, from contextProvider to useCaseHandlerProvider. A
    // provider that throws stops the rest, and the module is not called.
    return provideDownloadablePresenter(module, contextProvider.get(), manageDownloadFileUseCaseProvider.get(), unZipSoundFileUseCaseProvider.get(), getAudioSignedUrlUseCaseProvider.get(), getContentsSignedUrlUseCaseProvider.get(), getContentsPartSignedUrlUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static BookDetailActivityModule_ProvideDownloadablePresenterFactory create(
      BookDetailActivityModule module, Provider<Context> contextProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider,
      Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider,
      Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider,
      Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new BookDetailActivityModule_ProvideDownloadablePresenterFactory(module, contextProvider, manageDownloadFileUseCaseProvider, unZipSoundFileUseCaseProvider, getAudioSignedUrlUseCaseProvider, getContentsSignedUrlUseCaseProvider, getContentsPartSignedUrlUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Lets a caller build the presenter from ready instances. get() routes through here, so both
   * paths share the null check and the module's argument order.
   */
  public static DownloadablePresenter provideDownloadablePresenter(BookDetailActivityModule instance,
      Context context, SyncManageDownloadFileUseCase manageDownloadFileUseCase,
      UnZipSoundFileUseCase unZipFileUseCase, GetAudioSignedUrlUseCase audioSignedUrlUseCase,
      GetContentsSignedUrlUseCase contentsSignedUrlUseCase,
      GetContentsPartsSignedUrlUseCase contentsPartSignedUrlUseCase,
      UseCaseHandler useCaseHandler) {
    return (DownloadablePresenter) Preconditions.checkNotNullFromProvides(instance.provideDownloadablePresenter(context, manageDownloadFileUseCase, unZipFileUseCase, audioSignedUrlUseCase, contentsSignedUrlUseCase, contentsPartSignedUrlUseCase, useCaseHandler));
  }
}
