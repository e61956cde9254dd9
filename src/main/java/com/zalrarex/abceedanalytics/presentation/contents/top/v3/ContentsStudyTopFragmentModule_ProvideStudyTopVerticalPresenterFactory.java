/*
 * Supplies a ContentsStudyTopPresenter by calling provideStudyTopVerticalPresenter on a
 * ContentsStudyTopFragmentModule rather than a constructor, so the module instance picks the
 * object that is returned. The factory stores that module and seven providers for the use cases
 * and handler. Each get call obtains one value from each provider and passes them, with the
 * module, to the static provide method. That method rejects a null result. The seven dependency
 * types and their order match the ones ContentsStudyTopPresenter_Factory passes to the presenter's
 * constructor.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentsStudyTopFragmentModule_ProvideStudyTopVerticalPresenterFactory implements Factory<ContentsStudyTopPresenter> {
  // The module is held as a plain instance, not a provider, because the provide method is an
  // instance method and has to be called on this same object each time.
  private final ContentsStudyTopFragmentModule module;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider;

  private final Provider<NarrowDownUseCase> narrowDownUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  // The download-file use case is one of the seven dependencies and sits fifth, between the
  // my-word use case and the status update use case, in every parameter list of this class.
  private final Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private ContentsStudyTopFragmentModule_ProvideStudyTopVerticalPresenterFactory(
      ContentsStudyTopFragmentModule module,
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
    // Each provider is asked once per call, left to right. If one throws, the module method is
    // never reached and no presenter is returned.
    return provideStudyTopVerticalPresenter(module, syncManageContentsStatusUseCaseProvider.get(), manageNarrowDownConditionUseCaseProvider.get(), narrowDownUseCaseProvider.get(), mMyWordUseCaseProvider.get(), manageDownloadFileUseCaseProvider.get(), updateContentsStatusUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  // Takes the module first and then the seven providers in the order get reads them. Nothing is
  // obtained or checked when the factory is built.
  public static ContentsStudyTopFragmentModule_ProvideStudyTopVerticalPresenterFactory create(
      ContentsStudyTopFragmentModule module,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new ContentsStudyTopFragmentModule_ProvideStudyTopVerticalPresenterFactory(module, syncManageContentsStatusUseCaseProvider, manageNarrowDownConditionUseCaseProvider, narrowDownUseCaseProvider, mMyWordUseCaseProvider, manageDownloadFileUseCaseProvider, updateContentsStatusUseCaseProvider, useCaseHandlerProvider);
  }

  // The static form lets a caller that already holds the module and every use case get a checked
  // presenter without going through providers.
  public static ContentsStudyTopPresenter provideStudyTopVerticalPresenter(
      ContentsStudyTopFragmentModule instance,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      ManageNarrowDownConditionUseCase manageNarrowDownConditionUseCase,
      NarrowDownUseCase narrowDownUseCase, SyncMyWordManageUseCase mMyWordUseCase,
      SyncManageDownloadFileUseCase manageDownloadFileUseCase,
      UpdateContentsStatusUseCase updateContentsStatusUseCase,
      UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides returns the module's result as it is, or throws a
    // NullPointerException when the module method returns null, so get never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideStudyTopVerticalPresenter(syncManageContentsStatusUseCase, manageNarrowDownConditionUseCase, narrowDownUseCase, mMyWordUseCase, manageDownloadFileUseCase, updateContentsStatusUseCase, useCaseHandler));
  }
}
