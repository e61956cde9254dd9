/*
 * Builds SakuinPresenter by calling its constructor directly with a GetBookContentsTreeTopUseCase,
 * a SyncMyWordManageUseCase and a UseCaseHandler, taking one value from each provider per get()
 * call.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class SakuinPresenter_Factory implements Factory<SakuinPresenter> {
  /**
   * Fields hold providers rather than values, so each get() asks again and reflects whatever scope
   * the bindings have.
   */
  private final Provider<GetBookContentsTreeTopUseCase> mGetBookContentsTreeTopUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private SakuinPresenter_Factory(
      Provider<GetBookContentsTreeTopUseCase> mGetBookContentsTreeTopUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mGetBookContentsTreeTopUseCaseProvider = mGetBookContentsTreeTopUseCaseProvider;
    this.mSyncMyWordManageUseCaseProvider = mSyncMyWordManageUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public SakuinPresenter get() {
    // Unlike the module factory, this needs no null check, because a constructor call cannot
    // return null.
    return newInstance(mGetBookContentsTreeTopUseCaseProvider.get(), mSyncMyWordManageUseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private.
   */
  public static SakuinPresenter_Factory create(
      Provider<GetBookContentsTreeTopUseCase> mGetBookContentsTreeTopUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mSyncMyWordManageUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new SakuinPresenter_Factory(mGetBookContentsTreeTopUseCaseProvider, mSyncMyWordManageUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Static so that callers already holding the three values can build a presenter without a
   * factory or providers. The argument order must match the constructor.
   */
  public static SakuinPresenter newInstance(
      GetBookContentsTreeTopUseCase mGetBookContentsTreeTopUseCase,
      SyncMyWordManageUseCase mSyncMyWordManageUseCase, UseCaseHandler mUseCaseHandler) {
    return new SakuinPresenter(mGetBookContentsTreeTopUseCase, mSyncMyWordManageUseCase, mUseCaseHandler);
  }
}
