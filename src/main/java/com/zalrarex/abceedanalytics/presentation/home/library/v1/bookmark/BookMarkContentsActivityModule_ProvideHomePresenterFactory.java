/*
 * Builds a BookMarkContentsPresenter by reading eight providers and handing their values, with the
 * stored module, to the module's own provideHomePresenter. Because the constructor is private, the
 * static create is the only way in from outside. The static provideHomePresenter can be called
 * directly with ready instances to skip the providers. Nothing is cached here, and the module's
 * result is checked for null before it is returned.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;

public final class BookMarkContentsActivityModule_ProvideHomePresenterFactory implements Factory {
  /**
   * Receiver for provideHomePresenter; if it is null, every get throws NullPointerException when
   * the instance method is called.
   */
  private final BookMarkContentsActivityModule module;

  /**
   * The eight Provider fields line up, in order, with the parameters after the module in
   * provideHomePresenter and with the casts in get.
   */
  private final Provider accountRepositoryProvider;

  private final Provider bookRepositoryProvider;

  private final Provider contentsRepositoryProvider;

  private final Provider syncManageBookMarkUseCaseProvider;

  /**
   * Supplies a DeleteCategoryContentUseCase despite the shorter name; get casts its value to that
   * type.
   */
  private final Provider deleteCategoryContentProvider;

  private final Provider findContentsQuestionsUseCaseProvider;

  private final Provider syncManageContentsStatusUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * Stores references without null checks, so a null provider only shows up as a
   * NullPointerException on the first get.
   */
  private BookMarkContentsActivityModule_ProvideHomePresenterFactory(
      BookMarkContentsActivityModule module, Provider accountRepositoryProvider,
      Provider bookRepositoryProvider,
      Provider contentsRepositoryProvider,
      Provider syncManageBookMarkUseCaseProvider,
      Provider deleteCategoryContentProvider,
      Provider findContentsQuestionsUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.syncManageBookMarkUseCaseProvider = syncManageBookMarkUseCaseProvider;
    this.deleteCategoryContentProvider = deleteCategoryContentProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Java evaluates arguments left to right, so providers are read in field order, from the account
   * repository to the use-case handler. If one throws, the later ones are not read and the module
   * is never called.
   */
  @Override
  public BookMarkContentsPresenter get() {
    // Every provider is resolved on each call, so each get may build a new presenter. The Provider
    // fields carry no type, so a miswired provider fails here with ClassCastException, not at
    // compile time.
    return provideHomePresenter(module, (AccountRepository) accountRepositoryProvider.get(), (BookRepository) bookRepositoryProvider.get(), (ContentsRepository) contentsRepositoryProvider.get(), (SyncManageBookMarkUseCase) syncManageBookMarkUseCaseProvider.get(), (DeleteCategoryContentUseCase) deleteCategoryContentProvider.get(), (FindContentsQuestionsUseCase) findContentsQuestionsUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * Each call builds a new factory object that shares the passed providers by reference.
   */
  public static BookMarkContentsActivityModule_ProvideHomePresenterFactory create(
      BookMarkContentsActivityModule module, Provider accountRepositoryProvider,
      Provider bookRepositoryProvider,
      Provider contentsRepositoryProvider,
      Provider syncManageBookMarkUseCaseProvider,
      Provider deleteCategoryContentProvider,
      Provider findContentsQuestionsUseCaseProvider,
      Provider syncManageContentsStatusUseCaseProvider,
      Provider useCaseHandlerProvider) {
    // Argument order must match the constructor exactly. All providers share type Provider, so a swap
    // still compiles.
    return new BookMarkContentsActivityModule_ProvideHomePresenterFactory(module, accountRepositoryProvider, bookRepositoryProvider, contentsRepositoryProvider, syncManageBookMarkUseCaseProvider, deleteCategoryContentProvider, findContentsQuestionsUseCaseProvider, syncManageContentsStatusUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so callers of get never
   * receive null.
   */
  public static BookMarkContentsPresenter provideHomePresenter(
      BookMarkContentsActivityModule instance, AccountRepository accountRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository,
      SyncManageBookMarkUseCase syncManageBookMarkUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      FindContentsQuestionsUseCase findContentsQuestionsUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      UseCaseHandler useCaseHandler) {
    // The result of instance.provideHomePresenter goes through Preconditions.d and is cast back. This route
    // takes three repositories that BookMarkContentsPresenter_Factory does not, so the two routes
    // feed the presenter different inputs.
    return (BookMarkContentsPresenter) Preconditions.checkNotNullFromProvides(instance.provideHomePresenter(accountRepository, bookRepository, contentsRepository, syncManageBookMarkUseCase, deleteCategoryContentUseCase, findContentsQuestionsUseCase, syncManageContentsStatusUseCase, useCaseHandler));
  }
}
