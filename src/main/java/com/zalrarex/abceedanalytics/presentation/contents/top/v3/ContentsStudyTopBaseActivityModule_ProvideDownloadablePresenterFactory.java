/*
 * Builds a DownloadablePresenter from an Android Context, five use cases and a UseCaseHandler by
 * delegating to the module's provideDownloadablePresenter. The instance holds only providers. Each
 * get() call resolves all seven afresh and asks the module for a new result, so whether callers
 * share one presenter depends on providers and scoping outside this class. A null result from the
 * module is rejected before it reaches a caller.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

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

public final class ContentsStudyTopBaseActivityModule_ProvideDownloadablePresenterFactory implements Factory<DownloadablePresenter> {
  /**
   * The module whose provideDownloadablePresenter does the actual construction; it is stored as
   * given and not null-checked here.
   */
  private final ContentsStudyTopBaseActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider;

  private final Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider;

  private final Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider;

  private final Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider;

  private final Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so instances are made through create; it only stores references and resolves nothing,
   * so building the factory does not construct any dependency.
   */
  private ContentsStudyTopBaseActivityModule_ProvideDownloadablePresenterFactory(
      ContentsStudyTopBaseActivityModule module, Provider<Context> contextProvider,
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
    // Arguments are evaluated left to right, so the providers resolve in declaration order, from
    // contextProvider to useCaseHandlerProvider; if one throws, the later ones are not called and
    // no presenter is built.
    return provideDownloadablePresenter(module, contextProvider.get(), manageDownloadFileUseCaseProvider.get(), unZipSoundFileUseCaseProvider.get(), getAudioSignedUrlUseCaseProvider.get(), getContentsSignedUrlUseCaseProvider.get(), getContentsPartSignedUrlUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static ContentsStudyTopBaseActivityModule_ProvideDownloadablePresenterFactory create(
      ContentsStudyTopBaseActivityModule module, Provider<Context> contextProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UnZipSoundFileUseCase> unZipSoundFileUseCaseProvider,
      Provider<GetAudioSignedUrlUseCase> getAudioSignedUrlUseCaseProvider,
      Provider<GetContentsSignedUrlUseCase> getContentsSignedUrlUseCaseProvider,
      Provider<GetContentsPartsSignedUrlUseCase> getContentsPartSignedUrlUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new ContentsStudyTopBaseActivityModule_ProvideDownloadablePresenterFactory(module, contextProvider, manageDownloadFileUseCaseProvider, unZipSoundFileUseCaseProvider, getAudioSignedUrlUseCaseProvider, getContentsSignedUrlUseCaseProvider, getContentsPartSignedUrlUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static entry point that takes already-resolved values, so a caller holding the dependencies
   * can build a presenter without a factory instance; the parameter order here fixes the order in
   * which they reach the module method.
   */
  public static DownloadablePresenter provideDownloadablePresenter(
      ContentsStudyTopBaseActivityModule module, Context context, SyncManageDownloadFileUseCase smdfuc,
      UnZipSoundFileUseCase uzsfuc, GetAudioSignedUrlUseCase gasuuc,
      GetContentsSignedUrlUseCase gcsuuc, GetContentsPartsSignedUrlUseCase gcpsuuc,
      UseCaseHandler ucu) {
    // Throws NullPointerException if the module returns null, so a missing presenter fails
    // immediately at injection time instead of later in the activity.
    return Preconditions.checkNotNullFromProvides(module.provideDownloadablePresenter(context, smdfuc, uzsfuc, gasuuc, gcsuuc, gcpsuuc, ucu));
  }
}
