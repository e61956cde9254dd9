/*
 * Supplies AccountStorageUseCase from AccountStorageFragmentModule. It feeds the use case an
 * Android Context, the book repository, a FluxDispatcher, the storage store and local ebook
 * storage. create records the module and five providers. Each get() resolves all five and hands
 * them to the static provideAccountStorageUseCase, which calls the module and rejects a null
 * result.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageUseCase;

public final class AccountStorageFragmentModule_ProvideAccountStorageUseCaseFactory implements Factory<AccountStorageUseCase> {
  private final AccountStorageFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BookRepository> bookRepProvider;

  /**
   * AccountStorageFragment is also injected with a FluxDispatcher. The fragment and this use case
   * therefore see the same dispatcher only if this provider is bound to a single instance.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountStorageStore> storeProvider;

  private final Provider<EbookLocalStorage> ebookLocalStorageProvider;

  private AccountStorageFragmentModule_ProvideAccountStorageUseCaseFactory(
      AccountStorageFragmentModule module, Provider<Context> contextProvider,
      Provider<BookRepository> bookRepProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountStorageStore> storeProvider,
      Provider<EbookLocalStorage> ebookLocalStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bookRepProvider = bookRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.ebookLocalStorageProvider = ebookLocalStorageProvider;
  }

  @Override
  public AccountStorageUseCase get() {
    // All five providers are resolved, left to right, before the module is called. An exception
    // from any of them stops the use case from being built, and the module method never runs.
    return provideAccountStorageUseCase(module, contextProvider.get(), bookRepProvider.get(), dispatcherProvider.get(), storeProvider.get(), ebookLocalStorageProvider.get());
  }

  public static AccountStorageFragmentModule_ProvideAccountStorageUseCaseFactory create(
      AccountStorageFragmentModule module, Provider<Context> contextProvider,
      Provider<BookRepository> bookRepProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountStorageStore> storeProvider,
      Provider<EbookLocalStorage> ebookLocalStorageProvider) {
    return new AccountStorageFragmentModule_ProvideAccountStorageUseCaseFactory(module, contextProvider, bookRepProvider, dispatcherProvider, storeProvider, ebookLocalStorageProvider);
  }

  public static AccountStorageUseCase provideAccountStorageUseCase(
      AccountStorageFragmentModule instance, Context context, BookRepository bookRep,
      FluxDispatcher dispatcher, AccountStorageStore store, EbookLocalStorage ebookLocalStorage) {
    // The arguments go to the module in a fixed order: context, repository, dispatcher, store,
    // ebook storage. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountStorageUseCase(context, bookRep, dispatcher, store, ebookLocalStorage));
  }
}
