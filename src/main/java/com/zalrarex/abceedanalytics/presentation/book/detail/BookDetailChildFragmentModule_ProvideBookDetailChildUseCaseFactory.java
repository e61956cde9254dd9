/*
 * Builds a BookDetailChildUseCase by passing nine resolved dependencies to the use case provide
 * method on BookDetailChildFragmentModule. The dispatcher, the disposable container and the store
 * come first. Five repositories follow, for account, acquire status, book, library and record
 * data, with the account management use case last. Each dependency is held as a Provider and
 * resolved at get() time, after which the static provide method calls the module and rejects a
 * null result. The presenter factory in this package also takes a BookDetailChildUseCase provider
 * and hands that value to the module's presenter provide method.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BookDetailChildFragmentModule_ProvideBookDetailChildUseCaseFactory implements Factory<BookDetailChildUseCase> {
  private final BookDetailChildFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * The store handed to the use case. The presenter factories take a BookDetailChildStore provider
   * too, and whether both end up with the same store depends on how that provider is wired.
   */
  private final Provider<BookDetailChildStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<AcquireStatusRepository> acquireStatusRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<LibraryRepository> libraryRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * Unlike the five repository providers before it, this supplies another use case. It is passed
   * last, as samuc.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private BookDetailChildFragmentModule_ProvideBookDetailChildUseCaseFactory(
      BookDetailChildFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BookDetailChildStore> storeProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<AcquireStatusRepository> acquireStatusRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<LibraryRepository> libraryRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public BookDetailChildUseCase get() {
    // Calls every provider's get() once per call, in field order, before invoking the module. If
    // any provider throws, the build stops before the module runs, and no result is cached between
    // calls.
    return provideBookDetailChildUseCase(module, dispatcherProvider.get(), disposablesProvider.get(), storeProvider.get(), accountRepProvider.get(), acquireStatusRepProvider.get(), bookRepProvider.get(), libraryRepProvider.get(), recordRepProvider.get(), accountUseCaseProvider.get());
  }

  /**
   * The static entry point, since the constructor is private. Providers are only stored, not
   * called, so creating the factory does no dependency work.
   */
  public static BookDetailChildFragmentModule_ProvideBookDetailChildUseCaseFactory create(
      BookDetailChildFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BookDetailChildStore> storeProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<AcquireStatusRepository> acquireStatusRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<LibraryRepository> libraryRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    return new BookDetailChildFragmentModule_ProvideBookDetailChildUseCaseFactory(module, dispatcherProvider, disposablesProvider, storeProvider, accountRepProvider, acquireStatusRepProvider, bookRepProvider, libraryRepProvider, recordRepProvider, accountUseCaseProvider);
  }

  /**
   * The parameter order is dispatcher, disposables, store, the five repositories, then samuc,
   * matching the module call below. A null from the module makes
   * Preconditions.checkNotNullFromProvides throw.
   */
  public static BookDetailChildUseCase provideBookDetailChildUseCase(
      BookDetailChildFragmentModule instance, FluxDispatcher dispatcher,
      CompositeDisposable disposables, BookDetailChildStore store,
      AccountRepository accountRepository,
      AcquireStatusRepository acquireStatusRepository, BookRepository bookRepository,
      LibraryRepository libraryRepository, RecordRepository recordRepository,
      SyncAccountManageUseCase samuc) {
    // The module's result goes through Preconditions.d and is cast to BookDetailChildUseCase, so the cast
    // must match the module method's return type.
    return (BookDetailChildUseCase) Preconditions.checkNotNullFromProvides(instance.provideBookDetailChildUseCase(dispatcher, disposables, store, accountRepository, acquireStatusRepository, bookRepository, libraryRepository, recordRepository, samuc));
  }
}
