/*
 * Constructs DeleteAccountPresenter directly through its two-argument constructor from a
 * dispatcher and a store. No module is involved and there is no use case argument, unlike
 * DeleteAccountModule_ProvideDeleteAccountPresenterFactory. Each get() builds a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DeleteAccountStore> storeProvider;

  private DeleteAccountPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<DeleteAccountStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // Both providers are called once per get(), and the resulting presenter is not kept.
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static DeleteAccountPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<DeleteAccountStore> storeProvider) {
    return new DeleteAccountPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static DeleteAccountPresenter newInstance(FluxDispatcher dispatcher,
      DeleteAccountStore store) {
    // Static so callers that already hold a dispatcher and a store can build a presenter without
    // wrapping them in providers.
    return new DeleteAccountPresenter(dispatcher, store);
  }
}
