/*
 * Supplies MarkSheetPresenter by delegating to MarkSheetActivityModule.provideMarkSheetPresenter.
 * Instances come only from create(), which stores the module and seven dependency providers. Each
 * get() pulls one value from every provider in a fixed order and passes them to the static
 * provideMarkSheetPresenter. That method also serves callers who already hold the dependencies,
 * and it rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.GetMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetBreakPointUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class MarkSheetActivityModule_ProvideMarkSheetPresenterFactory implements Factory<MarkSheetPresenter> {
  /**
   * Module whose provideMarkSheetPresenter method actually builds the presenter; this factory only
   * gathers its arguments.
   */
  private final MarkSheetActivityModule module;

  private final Provider<SyncAccountManageUseCase> accountManageUseCaseProvider;

  private final Provider<GetMarkSheetBreakPointUseCase> breakPointUsecaseProvider;

  private final Provider<SaveMarkSheetBreakPointUseCase> saveBreakPointUsecaseProvider;

  private final Provider<SaveMarkSheetResultUseCase> saveMarkSheetResultUsecaseProvider;

  private final Provider<DeleteMarkSheetBreakPointUseCase> deleteMarkSheetBreakPointUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so create() is the only way to obtain an instance.
   */
  private MarkSheetActivityModule_ProvideMarkSheetPresenterFactory(MarkSheetActivityModule module,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<GetMarkSheetBreakPointUseCase> breakPointUsecaseProvider,
      Provider<SaveMarkSheetBreakPointUseCase> saveBreakPointUsecaseProvider,
      Provider<SaveMarkSheetResultUseCase> saveMarkSheetResultUsecaseProvider,
      Provider<DeleteMarkSheetBreakPointUseCase> deleteMarkSheetBreakPointUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.breakPointUsecaseProvider = breakPointUsecaseProvider;
    this.saveBreakPointUsecaseProvider = saveBreakPointUsecaseProvider;
    this.saveMarkSheetResultUsecaseProvider = saveMarkSheetResultUsecaseProvider;
    this.deleteMarkSheetBreakPointUseCaseProvider = deleteMarkSheetBreakPointUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MarkSheetPresenter get() {
    // Every call asks each provider again and invokes the module again; no presenter is cached
    // here. Whether the use cases are shared or new depends on the providers passed to create(),
    // not on this class.
    return provideMarkSheetPresenter(module, accountManageUseCaseProvider.get(), breakPointUsecaseProvider.get(), saveBreakPointUsecaseProvider.get(), saveMarkSheetResultUsecaseProvider.get(), deleteMarkSheetBreakPointUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static MarkSheetActivityModule_ProvideMarkSheetPresenterFactory create(
      MarkSheetActivityModule module,
      Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
      Provider<GetMarkSheetBreakPointUseCase> breakPointUsecaseProvider,
      Provider<SaveMarkSheetBreakPointUseCase> saveBreakPointUsecaseProvider,
      Provider<SaveMarkSheetResultUseCase> saveMarkSheetResultUsecaseProvider,
      Provider<DeleteMarkSheetBreakPointUseCase> deleteMarkSheetBreakPointUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new MarkSheetActivityModule_ProvideMarkSheetPresenterFactory(module, accountManageUseCaseProvider, breakPointUsecaseProvider, saveBreakPointUsecaseProvider, saveMarkSheetResultUsecaseProvider, deleteMarkSheetBreakPointUseCaseProvider, updateDailyStudyTimeUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static so the module method can be invoked with concrete dependencies, without any Provider
   * wrappers.
   */
  public static MarkSheetPresenter provideMarkSheetPresenter(MarkSheetActivityModule module,
      SyncAccountManageUseCase samuc, GetMarkSheetBreakPointUseCase gmsbpuc,
      SaveMarkSheetBreakPointUseCase smsbpuc, SaveMarkSheetResultUseCase smsruc,
      DeleteMarkSheetBreakPointUseCase dmsbpuc, UpdateDailyStudyTimeUseCase udstuc,
      UseCaseHandler handler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideMarkSheetPresenter(samuc, gmsbpuc, smsbpuc, smsruc, dmsbpuc, udstuc, handler));
  }
}
