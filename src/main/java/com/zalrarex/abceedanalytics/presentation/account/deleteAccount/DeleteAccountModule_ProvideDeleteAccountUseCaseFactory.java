/*
 * Builds a DeleteAccountUseCase from an AccountRepository, a FluxDispatcher and a
 * DeleteAccountStore, delegating construction to DeleteAccountModule.provideDeleteAccountUseCase.
 * The same store type is also an input of the presenter factory. The use case and the presenter
 * therefore share a store only when the supplied store provider returns one instance. get()
 * resolves every provider on each call and keeps nothing.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountModule_ProvideDeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {
  private final DeleteAccountModule module;

  private final Provider<AccountRepository> repProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DeleteAccountStore> storeProvider;

  private DeleteAccountModule_ProvideDeleteAccountUseCaseFactory(DeleteAccountModule module,
      Provider<AccountRepository> repProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<DeleteAccountStore> storeProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Dependencies are resolved in the order repository, dispatcher, store before the module
    // method runs. A provider that throws stops the build at that point.
    return provideDeleteAccountUseCase(module, repProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static DeleteAccountModule_ProvideDeleteAccountUseCaseFactory create(
      DeleteAccountModule module, Provider<AccountRepository> repProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<DeleteAccountStore> storeProvider) {
    return new DeleteAccountModule_ProvideDeleteAccountUseCaseFactory(module, repProvider, dispatcherProvider, storeProvider);
  }

  public static DeleteAccountUseCase provideDeleteAccountUseCase(DeleteAccountModule module,
      AccountRepository rep, FluxDispatcher dispatcher, DeleteAccountStore store) {
    // A null result from the module method becomes a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteAccountUseCase(rep, dispatcher, store));
  }
}
