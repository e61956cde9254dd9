/*
 * Builds the BookDetailUseCase from twelve dependencies and passes them to the module's
 * provideBookDetailUseCase. The dependencies are a dispatcher, a disposable container and a store,
 * six data repositories, a MoveExternalFileToInternalUseCase, a UseCaseHandler and an Android
 * Context. create only records the module and the providers; each get() queries the providers in
 * field order and goes through the static provideBookDetailUseCase. That method calls the module
 * and fails with a NullPointerException if the module returns null. No use case is kept between
 * calls, so any reuse must come from the module or the providers.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BookDetailActivityModule_ProvideBookDetailUseCaseFactory implements Factory<BookDetailUseCase> {
  private final BookDetailActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * This is the same kind of store provider the presenter factory takes. The use case and the
   * presenter work on one store only if both factories are wired with providers that return the
   * same BookDetailStore.
   */
  private final Provider<BookDetailStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<LibraryRepository> libraryRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<MyWordRepository> myWordRepProvider;

  private final Provider<MoveExternalFileToInternalUseCase> moveExternalFileToInternalUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Supplies the Android Context that becomes the final argument to the module method.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores references only; no provider is queried until get().
   */
  private BookDetailActivityModule_ProvideBookDetailUseCaseFactory(BookDetailActivityModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<BookDetailStore> storeProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<LibraryRepository> libraryRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider, Provider<RecordRepository> recordRepProvider,
      Provider<MyWordRepository> myWordRepProvider,
      Provider<MoveExternalFileToInternalUseCase> moveExternalFileToInternalUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepProvider = libraryRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.myWordRepProvider = myWordRepProvider;
    this.moveExternalFileToInternalUseCaseProvider = moveExternalFileToInternalUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookDetailUseCase get() {
    // Arguments are evaluated left to right, so the repositories are requested after the store and
    // before the MoveExternalFileToInternalUseCase. A provider that throws stops the remaining
    // lookups and the module call.
    return provideBookDetailUseCase(module, dispatcherProvider.get(), disposablesProvider.get(), storeProvider.get(), accountRepProvider.get(), libraryRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), recordRepProvider.get(), myWordRepProvider.get(), moveExternalFileToInternalUseCaseProvider.get(), useCaseHandlerProvider.get(), contextProvider.get());
  }

  /**
   * The only public way to build this factory; it forwards its thirteen arguments unchanged to the
   * private constructor.
   */
  public static BookDetailActivityModule_ProvideBookDetailUseCaseFactory create(
      BookDetailActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<BookDetailStore> storeProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<LibraryRepository> libraryRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider, Provider<RecordRepository> recordRepProvider,
      Provider<MyWordRepository> myWordRepProvider,
      Provider<MoveExternalFileToInternalUseCase> moveExternalFileToInternalUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<Context> contextProvider) {
    return new BookDetailActivityModule_ProvideBookDetailUseCaseFactory(module, dispatcherProvider, disposablesProvider, storeProvider, accountRepProvider, libraryRepProvider, bookRepProvider, contentsRepProvider, recordRepProvider, myWordRepProvider, moveExternalFileToInternalUseCaseProvider, useCaseHandlerProvider, contextProvider);
  }

  public static BookDetailUseCase provideBookDetailUseCase(BookDetailActivityModule instance,
      FluxDispatcher dispatcher, CompositeDisposable disposable, BookDetailStore store,
      AccountRepository accountRepository, LibraryRepository libraryRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository,
      RecordRepository recordRepository, MyWordRepository myWordRepository,
      MoveExternalFileToInternalUseCase moveExternalFileToInternalUseCase,
      UseCaseHandler useCaseHandler, Context context) {
    // checkNotNullFromProvides guarantees a non-null result. The positional order of the twelve
    // dependencies must match the module method's parameters.
    return (BookDetailUseCase) Preconditions.checkNotNullFromProvides(instance.provideBookDetailUseCase(dispatcher, disposable, store, accountRepository, libraryRepository, bookRepository, contentsRepository, recordRepository, myWordRepository, moveExternalFileToInternalUseCase, useCaseHandler, context));
  }
}
