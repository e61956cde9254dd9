/*
 * Dagger factory that asks MemoListFragmentModule.provideMemoListPresenter for a
 * MemoListPresenter, passing it a SyncManageMemoUseCase drawn from its provider on every get.
 * create stores the module and provider, and the static method serves callers that already hold
 * the use case.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase;

public final class MemoListFragmentModule_ProvideMemoListPresenterFactory implements Factory<MemoListPresenter> {
  private final MemoListFragmentModule module;

  private final Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider;

  private MemoListFragmentModule_ProvideMemoListPresenterFactory(MemoListFragmentModule module,
      Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider) {
    this.module = module;
    this.syncManageMemoUseCaseProvider = syncManageMemoUseCaseProvider;
  }

  @Override
  public MemoListPresenter get() {
    return provideMemoListPresenter(module, syncManageMemoUseCaseProvider.get());
  }

  public static MemoListFragmentModule_ProvideMemoListPresenterFactory create(
      MemoListFragmentModule module,
      Provider<SyncManageMemoUseCase> syncManageMemoUseCaseProvider) {
    return new MemoListFragmentModule_ProvideMemoListPresenterFactory(module, syncManageMemoUseCaseProvider);
  }

  public static MemoListPresenter provideMemoListPresenter(MemoListFragmentModule instance,
      SyncManageMemoUseCase smmuc) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // fragment's mPresenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoListPresenter(smmuc));
  }
}
