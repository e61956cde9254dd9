/*
 * Builds the BookDetailPresenter by collecting twenty dependencies from providers and passing
 * them, with a BookDetailActivityModule instance, to that module's provideBookDetailPresenter
 * method. Callers get the factory through create, which only stores the module and the providers,
 * so nothing is resolved until get() runs. Each get() asks every provider for a value in
 * declaration order. It then routes the values through the static provideBookDetailPresenter,
 * which calls the module and rejects a null result. The factory keeps no presenter of its own, so
 * whether two get() calls yield the same presenter depends entirely on the module method.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.ebook.IEbookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Declared final with a private constructor, so create is the only way code outside the class
 * obtains an instance.
 */
public final class BookDetailActivityModule_ProvideBookDetailPresenterFactory implements Factory<BookDetailPresenter> {
  /**
   * The module whose provideBookDetailPresenter does the actual construction. It is stored as
   * given and not checked for null here, so a null module fails only once get() invokes it.
   */
  private final BookDetailActivityModule module;

  /**
   * The dispatcher, disposable container, store and UseCaseHandler providers are the same kinds of
   * dependency the use-case factory takes. The presenter and the use case share one object of each
   * only if the providers passed to both factories return the same one.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BookDetailStore> storeProvider;

  private final Provider<BookDetailUseCase> useCaseProvider;

  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  /**
   * Supplies the GetBookDetailUseCase that reaches the module as its sixth argument, bookUseCase.
   */
  private final Provider<GetBookDetailUseCase> bookUseCaseProvider;

  private final Provider<DeleteBooksLearningDataUseCase> deleteBooksLearningDataUseCaseProvider;

  private final Provider<DeleteBooksSoundFileUseCase> deleteBooksSoundFileUseCaseProvider;

  private final Provider<SyncManageLastUsedBookUseCase> syncManageLastUsedBookUseCaseProvider;

  /**
   * Supplies the SyncMyWordManageUseCase, passed to the module as wordUseCase; the
   * SendMyWordUseCase arrives separately through the next provider.
   */
  private final Provider<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final Provider<SendMyWordUseCase> sendMyWordUseCaseProvider;

  private final Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider;

  private final Provider<SendActionLogUseCase> sendActionLogUseCaseProvider;

  /**
   * Supplies the SyncGetMyBooksUseCase, passed to the module as myBooksUseCase.
   */
  private final Provider<SyncGetMyBooksUseCase> myBooksUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider;

  private final Provider<IEbookUseCase> ebookUseCaseProvider;

  /**
   * Private so that instances come only from create. It only stores the module and the twenty
   * providers and performs no lookups, so building the factory has no side effects.
   */
  private BookDetailActivityModule_ProvideBookDetailPresenterFactory(
      BookDetailActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<BookDetailStore> storeProvider,
      Provider<BookDetailUseCase> useCaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<GetBookDetailUseCase> bookUseCaseProvider,
      Provider<DeleteBooksLearningDataUseCase> deleteBooksLearningDataUseCaseProvider,
      Provider<DeleteBooksSoundFileUseCase> deleteBooksSoundFileUseCaseProvider,
      Provider<SyncManageLastUsedBookUseCase> syncManageLastUsedBookUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<SendMyWordUseCase> sendMyWordUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<SyncGetMyBooksUseCase> myBooksUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider,
      Provider<IEbookUseCase> ebookUseCaseProvider) {
    // Plain reference stores: the factory shares these providers with whoever passed them in
    // rather than copying them.
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.deleteBooksLearningDataUseCaseProvider = deleteBooksLearningDataUseCaseProvider;
    this.deleteBooksSoundFileUseCaseProvider = deleteBooksSoundFileUseCaseProvider;
    this.syncManageLastUsedBookUseCaseProvider = syncManageLastUsedBookUseCaseProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.sendMyWordUseCaseProvider = sendMyWordUseCaseProvider;
    this.getUniqueKeyByRecordUseCaseProvider = getUniqueKeyByRecordUseCaseProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.myBooksUseCaseProvider = myBooksUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.bookPermissionCheckUseCaseProvider = bookPermissionCheckUseCaseProvider;
    this.ebookUseCaseProvider = ebookUseCaseProvider;
  }

  @Override
  public BookDetailPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // dispatcherProvider first and ebookUseCaseProvider last. If one throws, the later providers
    // are not queried and the module is never called. Every call repeats all twenty lookups, since
    // nothing is cached here.
    return provideBookDetailPresenter(module, dispatcherProvider.get(), disposablesProvider.get(), storeProvider.get(), useCaseProvider.get(), syncAccountManageUseCaseProvider.get(), bookUseCaseProvider.get(), deleteBooksLearningDataUseCaseProvider.get(), deleteBooksSoundFileUseCaseProvider.get(), syncManageLastUsedBookUseCaseProvider.get(), wordUseCaseProvider.get(), sendMyWordUseCaseProvider.get(), getUniqueKeyByRecordUseCaseProvider.get(), findContentsQuestionsUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), syncManageRecordUseCaseProvider.get(), sendActionLogUseCaseProvider.get(), myBooksUseCaseProvider.get(), useCaseHandlerProvider.get(), bookPermissionCheckUseCaseProvider.get(), ebookUseCaseProvider.get());
  }

  /**
   * Public entry point for building the factory. Its parameters follow the private constructor's
   * order and are forwarded unchanged, with no null checks.
   */
  public static BookDetailActivityModule_ProvideBookDetailPresenterFactory create(
      BookDetailActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<BookDetailStore> storeProvider,
      Provider<BookDetailUseCase> useCaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<GetBookDetailUseCase> bookUseCaseProvider,
      Provider<DeleteBooksLearningDataUseCase> deleteBooksLearningDataUseCaseProvider,
      Provider<DeleteBooksSoundFileUseCase> deleteBooksSoundFileUseCaseProvider,
      Provider<SyncManageLastUsedBookUseCase> syncManageLastUsedBookUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<SendMyWordUseCase> sendMyWordUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<SyncGetMyBooksUseCase> myBooksUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider,
      Provider<IEbookUseCase> ebookUseCaseProvider) {
    return new BookDetailActivityModule_ProvideBookDetailPresenterFactory(module, dispatcherProvider, disposablesProvider, storeProvider, useCaseProvider, syncAccountManageUseCaseProvider, bookUseCaseProvider, deleteBooksLearningDataUseCaseProvider, deleteBooksSoundFileUseCaseProvider, syncManageLastUsedBookUseCaseProvider, wordUseCaseProvider, sendMyWordUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, findContentsQuestionsUseCaseProvider, syncManageContentsStatusUseCaseProvider, syncManageRecordUseCaseProvider, sendActionLogUseCaseProvider, myBooksUseCaseProvider, useCaseHandlerProvider, bookPermissionCheckUseCaseProvider, ebookUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds all twenty dependencies can build a presenter without
   * any providers. get() uses it too, so both routes apply the same null check.
   */
  public static BookDetailPresenter provideBookDetailPresenter(
      BookDetailActivityModule instance, FluxDispatcher dispatcher, CompositeDisposable disposable,
      BookDetailStore store, BookDetailUseCase useCase,
      SyncAccountManageUseCase syncAccountManageUseCase, GetBookDetailUseCase bookUseCase,
      DeleteBooksLearningDataUseCase deleteBooksLearningDataUseCase,
      DeleteBooksSoundFileUseCase deleteBooksSoundFileUseCase,
      SyncManageLastUsedBookUseCase syncManageLastUsedBookUseCase,
      SyncMyWordManageUseCase wordUseCase, SendMyWordUseCase sendMyWordUseCase,
      GetUniqueKeyByRecordUseCase getUniqueKeyByRecordUseCase,
      FindContentsQuestionsUseCase findContentsQuestionsUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      SyncManageRecordUseCase syncManageRecordUseCase, SendActionLogUseCase sendActionLogUseCase,
      SyncGetMyBooksUseCase myBooksUseCase, UseCaseHandler useCaseHandler,
      BookPermissionCheckUseCase bookPermissionCheckUseCase, IEbookUseCase ebookUseCase) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module's method
    // returns null, so a presenter handed out here is never null. The arguments are positional and
    // must keep the order of the module method's parameters whenever either side changes.
    return (BookDetailPresenter) Preconditions.checkNotNullFromProvides(instance.provideBookDetailPresenter(dispatcher, disposable, store, useCase, syncAccountManageUseCase, bookUseCase, deleteBooksLearningDataUseCase, deleteBooksSoundFileUseCase, syncManageLastUsedBookUseCase, wordUseCase, sendMyWordUseCase, getUniqueKeyByRecordUseCase, findContentsQuestionsUseCase, syncManageContentsStatusUseCase, syncManageRecordUseCase, sendActionLogUseCase, myBooksUseCase, useCaseHandler, bookPermissionCheckUseCase, ebookUseCase));
  }
}
