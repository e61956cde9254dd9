/*
 * Builds a DeleteAccountPresenter from a dispatcher, a use case and a store, resolved from their
 * providers and handed to DeleteAccountModule.provideDeleteAccountPresenter. Instances come only
 * from the static create, which holds the module and the three providers. Each get() resolves all
 * three dependencies anew and keeps no result.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountModule_ProvideDeleteAccountPresenterFactory implements Factory<DeleteAccountPresenter> {
  private final DeleteAccountModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DeleteAccountUseCase> useCaseProvider;

  private final Provider<DeleteAccountStore> storeProvider;

  private DeleteAccountModule_ProvideDeleteAccountPresenterFactory(DeleteAccountModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<DeleteAccountUseCase> useCaseProvider, Provider<DeleteAccountStore> storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // Providers are read in the order dispatcher, use case, store. Any caching or scoping belongs
    // to the providers passed in, not to this factory.
    return provideDeleteAccountPresenter(module, dispatcherProvider.get(), useCaseProvider.get(), storeProvider.get());
  }

  public static DeleteAccountModule_ProvideDeleteAccountPresenterFactory create(
      DeleteAccountModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DeleteAccountUseCase> useCaseProvider,
      Provider<DeleteAccountStore> storeProvider) {
    return new DeleteAccountModule_ProvideDeleteAccountPresenterFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  public static DeleteAccountPresenter provideDeleteAccountPresenter(DeleteAccountModule module,
      FluxDispatcher dispatcher, DeleteAccountUseCase dauc, DeleteAccountStore store) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteAccountPresenter(dispatcher, dauc, store));
  }
}
