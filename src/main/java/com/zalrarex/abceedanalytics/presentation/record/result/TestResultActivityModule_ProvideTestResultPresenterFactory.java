/*
 * Supplies TestResultPresenter instances by delegating to
 * TestResultActivityModule.provideTestResultPresenter. It holds the module plus eleven providers:
 * ten for use cases and one for the UseCaseHandler. Each get() asks every provider for a value,
 * casts each to its expected type, and passes them in a fixed order to the static
 * provideTestResultPresenter, which calls the module and rejects a null result. Nothing is cached
 * here, so whether repeated get() calls share a presenter depends only on the module and the
 * providers. TestResultPresenter_Factory builds the same presenter from the same dependencies but
 * calls the constructor directly.
 */
package com.zalrarex.abceedanalytics.presentation.record.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAvgScoreUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailFromServerUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;

/**
 * Factory and every Provider are raw types, so a wrongly typed dependency compiles and only shows
 * up as a ClassCastException inside get().
 */
public final class TestResultActivityModule_ProvideTestResultPresenterFactory implements Factory {
  /**
   * The module instance whose provideTestResultPresenter method performs the actual construction.
   */
  private final TestResultActivityModule module;

  private final Provider getRecordDetailFromServerUseCaseProvider;

  private final Provider sendAcquireUseCaseProvider;

  private final Provider recordDetailUseCaseProvider;

  private final Provider recordDetailListUseCaseProvider;

  private final Provider examAvgScoreUseCaseProvider;

  private final Provider syncMyWordManageUseCaseProvider;

  private final Provider getTaskDetailUseCaseProvider;

  private final Provider accountManageUseCaseProvider;

  private final Provider getExamUseCaseProvider;

  private final Provider syncManageDownloadFileUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * Private, so instances are made only through create, which keeps the same argument order.
   */
  private TestResultActivityModule_ProvideTestResultPresenterFactory(TestResultActivityModule module,
      Provider getRecordDetailFromServerUseCaseProvider,
      Provider sendAcquireUseCaseProvider,
      Provider recordDetailUseCaseProvider,
      Provider recordDetailListUseCaseProvider,
      Provider examAvgScoreUseCaseProvider,
      Provider syncMyWordManageUseCaseProvider,
      Provider getTaskDetailUseCaseProvider,
      Provider accountManageUseCaseProvider,
      Provider getExamUseCaseProvider,
      Provider syncManageDownloadFileUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.getRecordDetailFromServerUseCaseProvider = getRecordDetailFromServerUseCaseProvider;
    this.sendAcquireUseCaseProvider = sendAcquireUseCaseProvider;
    this.recordDetailUseCaseProvider = recordDetailUseCaseProvider;
    this.recordDetailListUseCaseProvider = recordDetailListUseCaseProvider;
    this.examAvgScoreUseCaseProvider = examAvgScoreUseCaseProvider;
    this.syncMyWordManageUseCaseProvider = syncMyWordManageUseCaseProvider;
    this.getTaskDetailUseCaseProvider = getTaskDetailUseCaseProvider;
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.getExamUseCaseProvider = getExamUseCaseProvider;
    this.syncManageDownloadFileUseCaseProvider = syncManageDownloadFileUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public TestResultPresenter get() {
    // The argument order must match provideTestResultPresenter's parameter order. For example, the
    // sixth provider must yield a SyncMyWordManageUseCase, and the last must yield the
    // UseCaseHandler.
    return provideTestResultPresenter(module, (GetRecordDetailFromServerUseCase) getRecordDetailFromServerUseCaseProvider.get(), (SendAcquireUseCase) sendAcquireUseCaseProvider.get(), (GetRecordDetailUseCase) recordDetailUseCaseProvider.get(), (GetRecordDetailListUseCase) recordDetailListUseCaseProvider.get(), (GetExamAvgScoreUseCase) examAvgScoreUseCaseProvider.get(), (SyncMyWordManageUseCase) syncMyWordManageUseCaseProvider.get(), (GetTaskDetailUseCase) getTaskDetailUseCaseProvider.get(), (SyncAccountManageUseCase) accountManageUseCaseProvider.get(), (GetExamDetailUseCase) getExamUseCaseProvider.get(), (SyncManageDownloadFileUseCase) syncManageDownloadFileUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * Takes providers in the constructor's order. All of them have type Provider, so swapping two
   * compiles but wires the wrong use case or fails a cast in get().
   */
  public static TestResultActivityModule_ProvideTestResultPresenterFactory create(
      TestResultActivityModule module,
      Provider getRecordDetailFromServerUseCaseProvider,
      Provider sendAcquireUseCaseProvider,
      Provider recordDetailUseCaseProvider,
      Provider recordDetailListUseCaseProvider,
      Provider examAvgScoreUseCaseProvider,
      Provider syncMyWordManageUseCaseProvider,
      Provider getTaskDetailUseCaseProvider,
      Provider accountManageUseCaseProvider,
      Provider getExamUseCaseProvider,
      Provider syncManageDownloadFileUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new TestResultActivityModule_ProvideTestResultPresenterFactory(module, getRecordDetailFromServerUseCaseProvider, sendAcquireUseCaseProvider, recordDetailUseCaseProvider, recordDetailListUseCaseProvider, examAvgScoreUseCaseProvider, syncMyWordManageUseCaseProvider, getTaskDetailUseCaseProvider, accountManageUseCaseProvider, getExamUseCaseProvider, syncManageDownloadFileUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds concrete use cases can build the
   * presenter without any providers.
   */
  public static TestResultPresenter provideTestResultPresenter(TestResultActivityModule module,
      GetRecordDetailFromServerUseCase grdfsuc, SendAcquireUseCase sauc,
      GetRecordDetailUseCase grduc, GetRecordDetailListUseCase grdluc,
      GetExamAvgScoreUseCase geasuc, SyncMyWordManageUseCase smwmuc, GetTaskDetailUseCase gtduc,
      SyncAccountManageUseCase samuc, GetExamDetailUseCase geduc, SyncManageDownloadFileUseCase smdfuc,
      UseCaseHandler handler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null presenter.
    return (TestResultPresenter) Preconditions.checkNotNullFromProvides(module.provideTestResultPresenter(grdfsuc, sauc, grduc, grdluc, geasuc, smwmuc, gtduc, samuc, geduc, smdfuc, handler));
  }
}
