/*
 * Fills four fields of AccountInfoFragment: its presenter, FluxDispatcher, AccountInfoStore and
 * AccountInfoUseCase. create stores one provider per field. injectMembers takes a value from each
 * in a fixed order and passes it to the matching static inject method, which writes the field. The
 * static methods can also be used alone to set a single field.
 */
package com.zalrarex.abceedanalytics.presentation.account.info;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase;

public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  private final Provider<AccountInfoPresenter> mPresenterProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountInfoStore> storeProvider;

  private final Provider<AccountInfoUseCase> useCaseProvider;

  private AccountInfoFragment_MembersInjector(
      Provider<AccountInfoPresenter> mPresenterProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountInfoStore> storeProvider,
      Provider<AccountInfoUseCase> useCaseProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<AccountInfoFragment> create(
      Provider<AccountInfoPresenter> mPresenterProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountInfoStore> storeProvider,
      Provider<AccountInfoUseCase> useCaseProvider) {
    return new AccountInfoFragment_MembersInjector(mPresenterProvider, dispatcherProvider, storeProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(AccountInfoFragment instance) {
    // Fields are set one after another in this order; if a provider throws, the fields after it
    // stay unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    // The store and use case come from separate providers, so the fragment sees the same store the
    // use case writes to only if the store binding hands out a shared instance.
    injectStore(instance, storeProvider.get());
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectDispatcher(AccountInfoFragment instance, FluxDispatcher dispatcher) {
    // Like the other inject methods, this writes the field directly, so it must be non-private;
    // null is stored without a check.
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
