/*
 * Builds the ContentsStudyTopPresenter that the edit presenter factories take as a dependency, by
 * delegating to ContentsStudyMyWordEditModule. The factory holds the module and seven providers:
 * contents status sync, narrow-down condition management, narrow-down, word management, download
 * file management, contents status update and a use-case handler. get() draws one value from each,
 * in that order, and passes them to the static provideStudyTopPresenter, which calls the module
 * and refuses a null result. No instance is kept, so each get() asks the module for a presenter
 * again.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopPresenter;

public final class ContentsStudyMyWordEditModule_ProvideStudyTopPresenterFactory implements Factory<ContentsStudyTopPresenter> {
  /**
   * Held for the factory's lifetime and used as the receiver of every provideStudyTopPresenter
   * call.
   */
  private final ContentsStudyMyWordEditModule module;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider;

  private final Provider<NarrowDownUseCase> narrowDownUseCaseProvider;

  /**
   * Same SyncMyWordManageUseCase type that the edit presenter factories take; whether the two
   * presenters receive one shared instance depends on that provider's binding.
   */
  private final Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  private final Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Only stores references; no dependency is looked up until get() runs.
   */
  private ContentsStudyMyWordEditModule_ProvideStudyTopPresenterFactory(
      ContentsStudyMyWordEditModule module,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.manageNarrowDownConditionUseCaseProvider = manageNarrowDownConditionUseCaseProvider;
    this.narrowDownUseCaseProvider = narrowDownUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.manageDownloadFileUseCaseProvider = manageDownloadFileUseCaseProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public ContentsStudyTopPresenter get() {
    // Seven provider lookups happen first, left to right, and an exception from any of them stops
    // the build before the module is called.
    return provideStudyTopPresenter(module, syncManageContentsStatusUseCaseProvider.get(), manageNarrowDownConditionUseCaseProvider.get(), narrowDownUseCaseProvider.get(), mMyWordUseCaseProvider.get(), manageDownloadFileUseCaseProvider.get(), updateContentsStatusUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Does not check its arguments; a null module or provider surfaces only later as a
   * NullPointerException in get(). Each call returns a new, uncached factory.
   */
  public static ContentsStudyMyWordEditModule_ProvideStudyTopPresenterFactory create(
      ContentsStudyMyWordEditModule module,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new ContentsStudyMyWordEditModule_ProvideStudyTopPresenterFactory(module, syncManageContentsStatusUseCaseProvider, manageNarrowDownConditionUseCaseProvider, narrowDownUseCaseProvider, mMyWordUseCaseProvider, manageDownloadFileUseCaseProvider, updateContentsStatusUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static form for callers that already hold the seven dependencies; the module's result is only
   * checked for null before the cast.
   */
  public static ContentsStudyTopPresenter provideStudyTopPresenter(
      ContentsStudyMyWordEditModule instance,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      ManageNarrowDownConditionUseCase manageNarrowDownConditionUseCase,
      NarrowDownUseCase narrowDownUseCase, SyncMyWordManageUseCase mMyWordUseCase,
      SyncManageDownloadFileUseCase manageDownloadFileUseCase,
      UpdateContentsStatusUseCase updateContentsStatusUseCase,
      UseCaseHandler useCaseHandler) {
    // The module result passes through Preconditions.d and is then cast to ContentsStudyTopPresenter.
    return (ContentsStudyTopPresenter) Preconditions.checkNotNullFromProvides(instance.provideStudyTopPresenter(syncManageContentsStatusUseCase, manageNarrowDownConditionUseCase, narrowDownUseCase, mMyWordUseCase, manageDownloadFileUseCase, updateContentsStatusUseCase, useCaseHandler));
  }
}
