/*
 * Builds a ContentsStudyTopPresenter straight from its constructor, using seven dependencies: five
 * use cases, a download-file use case and a use case handler. create wraps one Provider per
 * dependency, and each get call obtains one value from every provider and passes them to
 * newInstance. newInstance calls the constructor and can also be used on its own with ready-made
 * objects. No presenter is kept between calls, and no null check is made on arguments or on the
 * result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.internal.Factory;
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
public final class ContentsStudyTopPresenter_Factory implements Factory<ContentsStudyTopPresenter> {
  // The seven provider fields follow the constructor's parameter order, and each has its own type,
  // so a misplaced dependency fails to compile instead of being wired into the wrong slot.
  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider;

  private final Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  private final Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  // Private, so only create builds a factory. The providers are stored without being called, so
  // nothing is resolved until get.
  private ContentsStudyTopPresenter_Factory(
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mManageNarrowDownConditionUseCaseProvider = mManageNarrowDownConditionUseCaseProvider;
    this.mNarrowDownUseCaseProvider = mNarrowDownUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.manageDownloadFileUseCaseProvider = manageDownloadFileUseCaseProvider;
    this.mUpdateContentsStatusUseCaseProvider = mUpdateContentsStatusUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public ContentsStudyTopPresenter get() {
    // Arguments are evaluated left to right, so the contents status use case is obtained first and
    // the handler last. An exception from any provider ends the call before a presenter exists.
    return newInstance(mSyncManageContentsStatusUseCaseProvider.get(), mManageNarrowDownConditionUseCaseProvider.get(), mNarrowDownUseCaseProvider.get(), mMyWordUseCaseProvider.get(), manageDownloadFileUseCaseProvider.get(), mUpdateContentsStatusUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  // The static entry point for building the factory; it passes the seven providers through
  // unchanged and in the same order.
  public static ContentsStudyTopPresenter_Factory create(
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> mManageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> mNarrowDownUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> manageDownloadFileUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> mUpdateContentsStatusUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new ContentsStudyTopPresenter_Factory(mSyncManageContentsStatusUseCaseProvider, mManageNarrowDownConditionUseCaseProvider, mNarrowDownUseCaseProvider, mMyWordUseCaseProvider, manageDownloadFileUseCaseProvider, mUpdateContentsStatusUseCaseProvider, mUseCaseHandlerProvider);
  }

  // Lets a caller that already has all seven objects build a presenter without providers; each
  // argument goes to the constructor in the position it arrived in.
  public static ContentsStudyTopPresenter newInstance(
      SyncManageContentsStatusUseCase mSyncManageContentsStatusUseCase,
      ManageNarrowDownConditionUseCase mManageNarrowDownConditionUseCase,
      NarrowDownUseCase mNarrowDownUseCase, SyncMyWordManageUseCase mMyWordUseCase,
      SyncManageDownloadFileUseCase manageDownloadFileUseCase,
      UpdateContentsStatusUseCase mUpdateContentsStatusUseCase, UseCaseHandler mUseCaseHandler) {
    return new ContentsStudyTopPresenter(mSyncManageContentsStatusUseCase, mManageNarrowDownConditionUseCase, mNarrowDownUseCase, mMyWordUseCase, manageDownloadFileUseCase, mUpdateContentsStatusUseCase, mUseCaseHandler);
  }
}
