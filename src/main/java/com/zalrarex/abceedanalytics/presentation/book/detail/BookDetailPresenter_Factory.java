/*
 * Builds a BookDetailPresenter by calling its constructor with nineteen dependencies. These are
 * the dispatcher, the disposable container, a BookDetailStore, and sixteen use cases and helpers.
 * The helpers cover accounts, book details and permissions, deleting learning data and sound
 * files, the last used book, managing and sending my words, record keys and records, content
 * questions and status, action logs, my books, a UseCaseHandler and e-books. Every dependency is
 * held as a Provider and resolved only when get() runs, then passed to newInstance, whose
 * parameter order mirrors the constructor. The store here is a BookDetailStore, not the
 * BookDetailChildStore that the child fragment factories use.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailStore;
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

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BookDetailPresenter_Factory implements Factory<BookDetailPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * A BookDetailStore, distinct from the BookDetailChildStore that the child fragment factories
   * take. It is passed third, as store.
   */
  private final Provider<BookDetailStore> storeProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  /**
   * Feeds gbduc, the fifth constructor argument, with a GetBookDetailUseCase.
   */
  private final Provider<GetBookDetailUseCase> mBookUsecaseProvider;

  /**
   * This provider and the next one feed dblduc and dbsfuc, the sixth and seventh arguments, which
   * are the learning data and sound file deletion use cases.
   */
  private final Provider<DeleteBooksLearningDataUseCase> mDeleteBooksLearningDataUseCaseProvider;

  private final Provider<DeleteBooksSoundFileUseCase> mDeleteBooksSoundFileUseCaseProvider;

  private final Provider<SyncManageLastUsedBookUseCase> mSyncManageLastUsedBookUseCaseProvider;

  /**
   * Supplies SyncMyWordManageUseCase as smwmuc, ninth. sendMyWordUseCaseProvider below supplies
   * the separate SendMyWordUseCase as smwuc, tenth.
   */
  private final Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider;

  private final Provider<SendMyWordUseCase> sendMyWordUseCaseProvider;

  /**
   * Feeds gukbruc, eleventh. mSyncManageRecordUseCaseProvider below feeds smruc, fourteenth.
   */
  private final Provider<GetUniqueKeyByRecordUseCase> mGetUniqueKeyByRecordUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> mFindContentsQuestionsUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<SyncManageRecordUseCase> mSyncManageRecordUseCaseProvider;

  /**
   * Feeds saluc, fifteenth, just before sgmbuc from myBooksUseCaseProvider.
   */
  private final Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider;

  private final Provider<SyncGetMyBooksUseCase> myBooksUseCaseProvider;

  /**
   * Passed as handler, the seventeenth argument, between sgmbuc and bpcuc.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider;

  /**
   * Passed last, as ieuc, the nineteenth argument.
   */
  private final Provider<IEbookUseCase> ebookUseCaseProvider;

  /**
   * Private, so create is the only way in. It stores all nineteen providers without calling any of
   * them, so building the factory triggers no dependency construction.
   */
  private BookDetailPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BookDetailStore> storeProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<GetBookDetailUseCase> mBookUsecaseProvider,
      Provider<DeleteBooksLearningDataUseCase> mDeleteBooksLearningDataUseCaseProvider,
      Provider<DeleteBooksSoundFileUseCase> mDeleteBooksSoundFileUseCaseProvider,
      Provider<SyncManageLastUsedBookUseCase> mSyncManageLastUsedBookUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<SendMyWordUseCase> sendMyWordUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> mGetUniqueKeyByRecordUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> mFindContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncManageRecordUseCase> mSyncManageRecordUseCaseProvider,
      Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider,
      Provider<SyncGetMyBooksUseCase> myBooksUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider,
      Provider<IEbookUseCase> ebookUseCaseProvider) {
    // These are plain assignments with no null checks, so a null provider surfaces only when get()
    // dereferences it.
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mBookUsecaseProvider = mBookUsecaseProvider;
    this.mDeleteBooksLearningDataUseCaseProvider = mDeleteBooksLearningDataUseCaseProvider;
    this.mDeleteBooksSoundFileUseCaseProvider = mDeleteBooksSoundFileUseCaseProvider;
    this.mSyncManageLastUsedBookUseCaseProvider = mSyncManageLastUsedBookUseCaseProvider;
    this.mMyWordUseCaseProvider = mMyWordUseCaseProvider;
    this.sendMyWordUseCaseProvider = sendMyWordUseCaseProvider;
    this.mGetUniqueKeyByRecordUseCaseProvider = mGetUniqueKeyByRecordUseCaseProvider;
    this.mFindContentsQuestionsUseCaseProvider = mFindContentsQuestionsUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.mSyncManageRecordUseCaseProvider = mSyncManageRecordUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.myBooksUseCaseProvider = myBooksUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.bookPermissionCheckUseCaseProvider = bookPermissionCheckUseCaseProvider;
    this.ebookUseCaseProvider = ebookUseCaseProvider;
  }

  @Override
  public BookDetailPresenter get() {
    // Every call resolves all nineteen providers, left to right in field order, before the
    // presenter is constructed, including dependencies the presenter may only use later. If a
    // provider throws, the whole call fails, and no presenter is cached between calls.
    return newInstance(dispatcherProvider.get(), disposablesProvider.get(), storeProvider.get(), accountUseCaseProvider.get(), mBookUsecaseProvider.get(), mDeleteBooksLearningDataUseCaseProvider.get(), mDeleteBooksSoundFileUseCaseProvider.get(), mSyncManageLastUsedBookUseCaseProvider.get(), mMyWordUseCaseProvider.get(), sendMyWordUseCaseProvider.get(), mGetUniqueKeyByRecordUseCaseProvider.get(), mFindContentsQuestionsUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), mSyncManageRecordUseCaseProvider.get(), mSendActionLogUseCaseProvider.get(), myBooksUseCaseProvider.get(), mUseCaseHandlerProvider.get(), bookPermissionCheckUseCaseProvider.get(), ebookUseCaseProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and the fields. Every Provider here
   * has a different type argument and Java generics are invariant, so passing any two of them in
   * swapped positions fails to compile.
   */
  public static BookDetailPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BookDetailStore> storeProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<GetBookDetailUseCase> mBookUsecaseProvider,
      Provider<DeleteBooksLearningDataUseCase> mDeleteBooksLearningDataUseCaseProvider,
      Provider<DeleteBooksSoundFileUseCase> mDeleteBooksSoundFileUseCaseProvider,
      Provider<SyncManageLastUsedBookUseCase> mSyncManageLastUsedBookUseCaseProvider,
      Provider<SyncMyWordManageUseCase> mMyWordUseCaseProvider,
      Provider<SendMyWordUseCase> sendMyWordUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> mGetUniqueKeyByRecordUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> mFindContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncManageRecordUseCase> mSyncManageRecordUseCaseProvider,
      Provider<SendActionLogUseCase> mSendActionLogUseCaseProvider,
      Provider<SyncGetMyBooksUseCase> myBooksUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider,
      Provider<IEbookUseCase> ebookUseCaseProvider) {
    return new BookDetailPresenter_Factory(dispatcherProvider, disposablesProvider, storeProvider, accountUseCaseProvider, mBookUsecaseProvider, mDeleteBooksLearningDataUseCaseProvider, mDeleteBooksSoundFileUseCaseProvider, mSyncManageLastUsedBookUseCaseProvider, mMyWordUseCaseProvider, sendMyWordUseCaseProvider, mGetUniqueKeyByRecordUseCaseProvider, mFindContentsQuestionsUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, mSyncManageRecordUseCaseProvider, mSendActionLogUseCaseProvider, myBooksUseCaseProvider, mUseCaseHandlerProvider, bookPermissionCheckUseCaseProvider, ebookUseCaseProvider);
  }

  /**
   * Maps positionally to the BookDetailPresenter constructor: store third, samuc fourth, handler
   * seventeenth and ieuc last. Adding a dependency means adding it in the same position here, in
   * get(), in create, in the constructors and as a field.
   */
  public static BookDetailPresenter newInstance(FluxDispatcher dispatcher,
      CompositeDisposable disposables, BookDetailStore store, SyncAccountManageUseCase samuc,
      GetBookDetailUseCase gbduc, DeleteBooksLearningDataUseCase dblduc,
      DeleteBooksSoundFileUseCase dbsfuc, SyncManageLastUsedBookUseCase smlubuc,
      SyncMyWordManageUseCase smwmuc, SendMyWordUseCase smwuc,
      GetUniqueKeyByRecordUseCase gukbruc, FindContentsQuestionsUseCase fcquc,
      SyncManageContentsStatusUseCase smcsuc, SyncManageRecordUseCase smruc,
      SendActionLogUseCase saluc, SyncGetMyBooksUseCase sgmbuc, UseCaseHandler handler,
      BookPermissionCheckUseCase bpcuc, IEbookUseCase ieuc) {
    // No null check is applied, since a constructor result cannot be null.
    return new BookDetailPresenter(dispatcher, disposables, store, samuc, gbduc, dblduc, dbsfuc, smlubuc, smwmuc, smwuc, gukbruc, fcquc, smcsuc, smruc, saluc, sgmbuc, handler, bpcuc, ieuc);
  }
}
