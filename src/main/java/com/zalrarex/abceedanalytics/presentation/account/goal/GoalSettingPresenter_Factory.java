/*
 * Creates GoalSettingPresenter instances directly through the presenter's constructor, without
 * going through GoalSettingFragmentModule. get() reads the four providers in constructor order and
 * passes the cast values to newInstance, which calls new on every invocation, so each get() yields
 * a distinct presenter.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class GoalSettingPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider disposablesProvider;

  private final Provider storeProvider;

  private final Provider accountUseCaseProvider;

  private GoalSettingPresenter_Factory(Provider dispatcherProvider,
      Provider disposablesProvider, Provider storeProvider,
      Provider accountUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public GoalSettingPresenter get() {
    // Order is dispatcher, disposables, store, account use case; this path passes four
    // dependencies, one fewer than the module-based presenter factory, with no GoalSettingUseCase.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (CompositeDisposable) disposablesProvider.get(), (GoalSettingStore) storeProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get());
  }

  public static GoalSettingPresenter_Factory create(
      Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider storeProvider,
      Provider accountUseCaseProvider) {
    return new GoalSettingPresenter_Factory(dispatcherProvider, disposablesProvider, storeProvider, accountUseCaseProvider);
  }

  /**
   * Callable with ready instances, bypassing providers entirely; arguments go to the constructor
   * exactly as given.
   */
  public static GoalSettingPresenter newInstance(FluxDispatcher dispatcher,
      CompositeDisposable disposables, GoalSettingStore store, SyncAccountManageUseCase samuc) {
    return new GoalSettingPresenter(dispatcher, disposables, store, samuc);
  }
}
