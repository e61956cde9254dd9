package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;

/**
 * Builds BookMarkContentsPresenter through BookMarkContentsActivityModule. The private constructor
 * leaves create as the only way to get one.
 */
public final class BookMarkContentsActivityModule_ProvideHomePresenterFactory implements b_2 {
  private final BookMarkContentsActivityModule module;

  private final f_2 accountRepositoryProvider;

  private final f_2 bookRepositoryProvider;

  private final f_2 contentsRepositoryProvider;

  private final f_2 syncManageBookMarkUseCaseProvider;

  private final f_2 deleteCategoryContentProvider;

  private final f_2 findContentsQuestionsUseCaseProvider;

  private final f_2 syncManageContentsStatusUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private BookMarkContentsActivityModule_ProvideHomePresenterFactory(
      BookMarkContentsActivityModule module, f_2 accountRepositoryProvider,
      f_2 bookRepositoryProvider,
      f_2 contentsRepositoryProvider,
      f_2 syncManageBookMarkUseCaseProvider,
      f_2 deleteCategoryContentProvider,
      f_2 findContentsQuestionsUseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 useCaseHandlerProvider) {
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

  @Override
  public BookMarkContentsPresenter get() {
    // Every provider is resolved on each call, so each get may build a new presenter. The f_2
    // fields carry no type, so a miswired provider fails here with ClassCastException, not at
    // compile time.
    return provideHomePresenter(module, (AccountRepository) accountRepositoryProvider.get(), (BookRepository) bookRepositoryProvider.get(), (ContentsRepository) contentsRepositoryProvider.get(), (SyncManageBookMarkUseCase) syncManageBookMarkUseCaseProvider.get(), (DeleteCategoryContentUseCase) deleteCategoryContentProvider.get(), (FindContentsQuestionsUseCase) findContentsQuestionsUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static BookMarkContentsActivityModule_ProvideHomePresenterFactory create(
      BookMarkContentsActivityModule module, f_2 accountRepositoryProvider,
      f_2 bookRepositoryProvider,
      f_2 contentsRepositoryProvider,
      f_2 syncManageBookMarkUseCaseProvider,
      f_2 deleteCategoryContentProvider,
      f_2 findContentsQuestionsUseCaseProvider,
      f_2 syncManageContentsStatusUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    // Argument order must match the constructor exactly. All providers share type f_2, so a swap
    // still compiles.
    return new BookMarkContentsActivityModule_ProvideHomePresenterFactory(module, accountRepositoryProvider, bookRepositoryProvider, contentsRepositoryProvider, syncManageBookMarkUseCaseProvider, deleteCategoryContentProvider, findContentsQuestionsUseCaseProvider, syncManageContentsStatusUseCaseProvider, useCaseHandlerProvider);
  }

  public static BookMarkContentsPresenter provideHomePresenter(
      BookMarkContentsActivityModule instance, AccountRepository accountRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository,
      SyncManageBookMarkUseCase syncManageBookMarkUseCase,
      DeleteCategoryContentUseCase deleteCategoryContentUseCase,
      FindContentsQuestionsUseCase findContentsQuestionsUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      UseCaseHandler useCaseHandler) {
    // The result of instance.provideHomePresenter goes through e_2.d and is cast back. This route
    // takes three repositories that BookMarkContentsPresenter_Factory does not, so the two routes
    // feed the presenter different inputs.
    return (BookMarkContentsPresenter) e_2.d(instance.provideHomePresenter(accountRepository, bookRepository, contentsRepository, syncManageBookMarkUseCase, deleteCategoryContentUseCase, findContentsQuestionsUseCase, syncManageContentsStatusUseCase, useCaseHandler));
  }
}
