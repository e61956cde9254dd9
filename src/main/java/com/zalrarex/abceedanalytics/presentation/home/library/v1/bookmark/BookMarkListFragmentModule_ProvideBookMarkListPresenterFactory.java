package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Builds BookMarkListPresenter through BookMarkListFragmentModule. Both providers are resolved on
 * every get.
 */
public final class BookMarkListFragmentModule_ProvideBookMarkListPresenterFactory implements b_2 {
  private final BookMarkListFragmentModule module;

  private final f_2 syncManageBookMarkUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private BookMarkListFragmentModule_ProvideBookMarkListPresenterFactory(
      BookMarkListFragmentModule module,
      f_2 syncManageBookMarkUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    this.module = module;
    this.syncManageBookMarkUseCaseProvider = syncManageBookMarkUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public BookMarkListPresenter get() {
    return provideBookMarkListPresenter(module, (SyncManageBookMarkUseCase) syncManageBookMarkUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static BookMarkListFragmentModule_ProvideBookMarkListPresenterFactory create(
      BookMarkListFragmentModule module,
      f_2 syncManageBookMarkUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    return new BookMarkListFragmentModule_ProvideBookMarkListPresenterFactory(module, syncManageBookMarkUseCaseProvider, useCaseHandlerProvider);
  }

  public static BookMarkListPresenter provideBookMarkListPresenter(
      BookMarkListFragmentModule instance, SyncManageBookMarkUseCase syncManageBookMarkUseCase,
      UseCaseHandler useCaseHandler) {
    // The module's result goes through e_2.d and is cast back to BookMarkListPresenter.
    return (BookMarkListPresenter) e_2.d(instance.provideBookMarkListPresenter(syncManageBookMarkUseCase, useCaseHandler));
  }
}
