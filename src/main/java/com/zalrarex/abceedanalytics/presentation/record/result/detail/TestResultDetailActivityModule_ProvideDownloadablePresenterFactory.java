/*
 * Supplies a DownloadablePresenter by delegating to TestResultDetailActivityModule rather than
 * calling a constructor. The factory keeps the module plus one Provider for each of seven
 * dependencies: a Context, download-file sync, sound-file unzipping, three signed-URL use cases
 * and a UseCaseHandler. get() draws a value from every provider and hands them, with the module,
 * to the static provideDownloadablePresenter. That method calls the module method of the same name
 * and refuses a null result.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestResultDetailActivityModule_ProvideDownloadablePresenterFactory implements Factory<DownloadablePresenter> {
  // Needed because the module's provideDownloadablePresenter is an instance method; this factory
  // only forwards to it and never builds the presenter itself.
  private final TestResultDetailActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider;

  private final Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider;

  private final Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider;

  private final Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider;

  private final Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  // Private, so instances come from create(); the constructor just stores the providers and
  // resolves none of them.
  private TestResultDetailActivityModule_ProvideDownloadablePresenterFactory(
      TestResultDetailActivityModule module, Provider<Context> contextProvider,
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
    // Every call asks all seven providers again and caches nothing, so whether repeated calls
    // share a presenter depends on the providers and the module, not on this class. Arguments go
    // in the order the static method declares them.
    return provideDownloadablePresenter(module, contextProvider.get(), manageDownloadFileUseCaseProvider.get(), unZipSoundFileUseCaseProvider.get(), getAudioSignedUrlUseCaseProvider.get(), getContentsSignedUrlUseCaseProvider.get(), getContentsPartSignedUrlUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static TestResultDetailActivityModule_ProvideDownloadablePresenterFactory create(
      TestResultDetailActivityModule module, Provider<Context> contextProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider,
      Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider,
      Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider,
      Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new TestResultDetailActivityModule_ProvideDownloadablePresenterFactory(module, contextProvider, manageDownloadFileUseCaseProvider, unZipSoundFileUseCaseProvider, getAudioSignedUrlUseCaseProvider, getContentsSignedUrlUseCaseProvider, getContentsPartSignedUrlUseCaseProvider, useCaseHandlerProvider);
  }

  public static DownloadablePresenter provideDownloadablePresenter(
      TestResultDetailActivityModule instance, Context context,
      SyncManageDownloadFileUseCase smdfuc, UnZipSoundFileUseCase uzsfuc,
      GetAudioSignedUrlUseCase gasuuc, GetContentsSignedUrlUseCase gcsuuc,
      GetContentsPartsSignedUrlUseCase gcpsuuc, UseCaseHandler handler) {
    // checkNotNullFromProvides throws when the module returns null, so a null presenter never
    // reaches the caller. The static form also lets code that already holds the dependencies build
    // the presenter without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadablePresenter(context, smdfuc, uzsfuc, gasuuc, gcsuuc, gcpsuuc, handler));
  }
}
