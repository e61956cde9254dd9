package com.zalrarex.abceedanalytics.presentation.account.info;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase;

/**
 * Fills mPresenter, dispatcher, store and useCase by direct field assignment, so those fields must
 * stay visible within this package.
 */
public final class AccountInfoFragment_MembersInjector implements b_2<AccountInfoFragment> {
  private final f_2<AccountInfoPresenter> mPresenterProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<AccountInfoStore> storeProvider;

  private final f_2<AccountInfoUseCase> useCaseProvider;

  private AccountInfoFragment_MembersInjector(
      f_2<AccountInfoPresenter> mPresenterProvider,
      f_2<FluxDispatcher> dispatcherProvider, f_2<AccountInfoStore> storeProvider,
      f_2<AccountInfoUseCase> useCaseProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static b_2<AccountInfoFragment> create(
      f_2<AccountInfoPresenter> mPresenterProvider,
      f_2<FluxDispatcher> dispatcherProvider, f_2<AccountInfoStore> storeProvider,
      f_2<AccountInfoUseCase> useCaseProvider) {
    return new AccountInfoFragment_MembersInjector(mPresenterProvider, dispatcherProvider, storeProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(AccountInfoFragment instance) {
    // Each provider is called once per injectMembers, in this order. store and useCase are fetched
    // separately, so they agree on one store only if storeProvider shares it.
    injectMPresenter(instance, mPresenterProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectStore(instance, storeProvider.get());
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectDispatcher(AccountInfoFragment instance, FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectMPresenter(AccountInfoFragment instance, AccountInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectStore(AccountInfoFragment instance, AccountInfoStore store) {
    instance.store = store;
  }

  public static void injectUseCase(AccountInfoFragment instance, AccountInfoUseCase useCase) {
    instance.useCase = useCase;
  }
}
