/*
 * Builds AddOriginalBookUseCase by reading an account repository, a library repository, a
 * dispatcher and a store from their providers, then passing all four to the module's
 * provideAddOriginalBookUseCase. The presenter factory also takes an AddOriginalBookStore and a
 * FluxDispatcher. The use case and the presenter therefore work on the same store only when the
 * providers given to both factories return one shared instance. The factory can only be built
 * through create(), and the static provideAddOriginalBookUseCase applies the same null check when
 * the caller already holds the four objects.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookUseCase;

public final class AddMyBookActivityModule_ProvideAddOriginalBookUseCaseFactory implements Factory<AddOriginalBookUseCase> {
  private final AddMyBookActivityModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Store provider that the use case receives next to the dispatcher, which lets the use case
   * reach the same store type the presenter reads.
   */
  private final Provider<AddOriginalBookStore> storeProvider;

  private AddMyBookActivityModule_ProvideAddOriginalBookUseCaseFactory(
      AddMyBookActivityModule module, Provider<AccountRepository> accountRepProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AddOriginalBookStore> storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AddOriginalBookUseCase get() {
    // Providers are read in field order, which matches the parameter order of the module method; a
    // new set of dependencies is fetched on every call.
    return provideAddOriginalBookUseCase(module, accountRepProvider.get(), libraryRepositoryProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static AddMyBookActivityModule_ProvideAddOriginalBookUseCaseFactory create(
      AddMyBookActivityModule module, Provider<AccountRepository> accountRepProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AddOriginalBookStore> storeProvider) {
    return new AddMyBookActivityModule_ProvideAddOriginalBookUseCaseFactory(module, accountRepProvider, libraryRepositoryProvider, dispatcherProvider, storeProvider);
  }

  public static AddOriginalBookUseCase provideAddOriginalBookUseCase(
      AddMyBookActivityModule instance, AccountRepository accountRep,
      LibraryRepository libraryRepository, FluxDispatcher dispatcher,
      AddOriginalBookStore store) {
    // checkNotNullFromProvides makes a null use case from the module fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddOriginalBookUseCase(accountRep, libraryRepository, dispatcher, store));
  }
}
