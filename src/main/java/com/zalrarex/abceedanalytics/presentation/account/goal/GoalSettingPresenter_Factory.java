package com.zalrarex.abceedanalytics.presentation.account.goal;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

import f8.a_2;

/**
 * Builds GoalSettingPresenter directly instead of through the module. It takes only four
 * dependencies and no GoalSettingUseCase.
 */
public final class GoalSettingPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 disposablesProvider;

  private final f_2 storeProvider;

  private final f_2 accountUseCaseProvider;

  private GoalSettingPresenter_Factory(f_2 dispatcherProvider,
      f_2 disposablesProvider, f_2 storeProvider,
      f_2 accountUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public GoalSettingPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (a_2) disposablesProvider.get(), (GoalSettingStore) storeProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get());
  }

  public static GoalSettingPresenter_Factory create(
      f_2 dispatcherProvider,
      f_2 disposablesProvider,
      f_2 storeProvider,
      f_2 accountUseCaseProvider) {
    return new GoalSettingPresenter_Factory(dispatcherProvider, disposablesProvider, storeProvider, accountUseCaseProvider);
  }

  /**
   * Argument order mirrors the GoalSettingPresenter constructor. Reordering those parameters means
   * changing this call and the casts in get().
   */
  public static GoalSettingPresenter newInstance(FluxDispatcher dispatcher,
      a_2 disposables, GoalSettingStore store, SyncAccountManageUseCase samuc) {
    return new GoalSettingPresenter(dispatcher, disposables, store, samuc);
  }
}
