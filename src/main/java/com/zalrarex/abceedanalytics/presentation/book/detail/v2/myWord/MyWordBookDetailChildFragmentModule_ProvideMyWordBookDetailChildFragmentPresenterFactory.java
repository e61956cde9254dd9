/*
 * Supplies the child-fragment presenter by delegating to a module method instead of calling a
 * constructor. create stores the module and nine raw Providers. Each get call then requests a
 * value from every Provider, casts each value to the use-case type the module method expects, and
 * hands them to the static provide method. That method runs the module's provide method and
 * rejects a null result before the presenter is returned.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.goal.SyncGetGoalUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

/**
 * Factory is implemented raw, so the covariant return type of get is what spares typed callers a
 * cast. The Provider fields are raw for the same reason, and get therefore has to cast each value
 * itself.
 */
public final class MyWordBookDetailChildFragmentModule_ProvideMyWordBookDetailChildFragmentPresenterFactory implements Factory {
  /**
   * Module whose provideMyWordBookDetailChildFragmentPresenter builds the presenter; get passes it
   * through as the instance argument.
   */
  private final MyWordBookDetailChildFragmentModule module;

  private final Provider syncManageRecordUseCaseProvider;

  private final Provider getGoalUsecaseProvider;

  private final Provider breakPointUsecaseProvider;

  private final Provider acquireUseCaseProvider;

  private final Provider syncGetDailyAcquireUseCaseProvider;

  private final Provider wordUseCaseProvider;

  private final Provider syncAccountManageUseCaseProvider;

  private final Provider myBooksUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * The fields take break point fourth and daily acquire sixth, counting the module as first,
   * which matches the module method's parameter order. The constructor-based presenter factory in
   * this package orders them differently.
   */
  private MyWordBookDetailChildFragmentModule_ProvideMyWordBookDetailChildFragmentPresenterFactory(
      MyWordBookDetailChildFragmentModule module,
      Provider syncManageRecordUseCaseProvider,
      Provider getGoalUsecaseProvider,
      Provider breakPointUsecaseProvider,
      Provider acquireUseCaseProvider,
      Provider syncGetDailyAcquireUseCaseProvider,
      Provider wordUseCaseProvider,
      Provider syncAccountManageUseCaseProvider,
      Provider myBooksUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.getGoalUsecaseProvider = getGoalUsecaseProvider;
    this.breakPointUsecaseProvider = breakPointUsecaseProvider;
    this.acquireUseCaseProvider = acquireUseCaseProvider;
    this.syncGetDailyAcquireUseCaseProvider = syncGetDailyAcquireUseCaseProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.myBooksUseCaseProvider = myBooksUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MyWordBookDetailChildFragmentPresenter get() {
    // Arguments are evaluated left to right, so if one Provider throws, the earlier ones have
    // already been asked and the later ones have not. A Provider whose value is not the cast type
    // fails here with ClassCastException, not in create.
    return provideMyWordBookDetailChildFragmentPresenter(module, (SyncManageRecordUseCase) syncManageRecordUseCaseProvider.get(), (SyncGetGoalUseCase) getGoalUsecaseProvider.get(), (SyncGetExamBreakPointExistsUseCase) breakPointUsecaseProvider.get(), (GetExamAcquireStatusUseCase) acquireUseCaseProvider.get(), (SyncGetDailyAcquireUseCase) syncGetDailyAcquireUseCaseProvider.get(), (SyncMyWordManageUseCase) wordUseCaseProvider.get(), (SyncAccountManageUseCase) syncAccountManageUseCaseProvider.get(), (SyncGetMyBooksUseCase) myBooksUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * create only stores its arguments: it calls no Provider and builds nothing until get runs.
   */
  public static MyWordBookDetailChildFragmentModule_ProvideMyWordBookDetailChildFragmentPresenterFactory create(
      MyWordBookDetailChildFragmentModule module,
      Provider syncManageRecordUseCaseProvider,
      Provider getGoalUsecaseProvider,
      Provider breakPointUsecaseProvider,
      Provider acquireUseCaseProvider,
      Provider syncGetDailyAcquireUseCaseProvider,
      Provider wordUseCaseProvider,
      Provider syncAccountManageUseCaseProvider,
      Provider myBooksUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new MyWordBookDetailChildFragmentModule_ProvideMyWordBookDetailChildFragmentPresenterFactory(module, syncManageRecordUseCaseProvider, getGoalUsecaseProvider, breakPointUsecaseProvider, acquireUseCaseProvider, syncGetDailyAcquireUseCaseProvider, wordUseCaseProvider, syncAccountManageUseCaseProvider, myBooksUseCaseProvider, useCaseHandlerProvider);
  }

  public static MyWordBookDetailChildFragmentPresenter provideMyWordBookDetailChildFragmentPresenter(
      MyWordBookDetailChildFragmentModule instance, SyncManageRecordUseCase smruc,
      SyncGetGoalUseCase sgguc, SyncGetExamBreakPointExistsUseCase sgebpeuc,
      GetExamAcquireStatusUseCase geasuc, SyncGetDailyAcquireUseCase sgdauc,
      SyncMyWordManageUseCase smwmuc, SyncAccountManageUseCase samuc,
      SyncGetMyBooksUseCase sgmbuc, UseCaseHandler handler) {
    // Whatever Preconditions.d returns is cast back to the presenter type, so it must hand back that type.
    return (MyWordBookDetailChildFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.provideMyWordBookDetailChildFragmentPresenter(smruc, sgguc, sgebpeuc, geasuc, sgdauc, smwmuc, samuc, sgmbuc, handler));
  }
}
