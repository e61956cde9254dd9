/*
 * Builds a BookMarkListPresenter by reading a SyncManageBookMarkUseCase and a UseCaseHandler from
 * two providers and passing them, with the stored module, to the module's
 * provideBookMarkListPresenter. The private constructor leaves create as the entry point, and the
 * static provideBookMarkListPresenter accepts ready instances directly.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class BookMarkListFragmentModule_ProvideBookMarkListPresenterFactory implements Factory {
  private final BookMarkListFragmentModule module;

  private final Provider syncManageBookMarkUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private BookMarkListFragmentModule_ProvideBookMarkListPresenterFactory(
      BookMarkListFragmentModule module,
      Provider syncManageBookMarkUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.syncManageBookMarkUseCaseProvider = syncManageBookMarkUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Reads the use case before the handler on every call and caches nothing. A provider value of
   * the wrong type throws ClassCastException at its cast.
   */
  @Override
  public BookMarkListPresenter get() {
    return provideBookMarkListPresenter(module, (SyncManageBookMarkUseCase) syncManageBookMarkUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static BookMarkListFragmentModule_ProvideBookMarkListPresenterFactory create(
      BookMarkListFragmentModule module,
      Provider syncManageBookMarkUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new BookMarkListFragmentModule_ProvideBookMarkListPresenterFactory(module, syncManageBookMarkUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here, so get never returns null.
   * A null instance also throws NullPointerException.
   */
  public static BookMarkListPresenter provideBookMarkListPresenter(
      BookMarkListFragmentModule instance, SyncManageBookMarkUseCase syncManageBookMarkUseCase,
      UseCaseHandler useCaseHandler) {
    // The module's result goes through Preconditions.d and is cast back to BookMarkListPresenter.
    return (BookMarkListPresenter) Preconditions.checkNotNullFromProvides(instance.provideBookMarkListPresenter(syncManageBookMarkUseCase, useCaseHandler));
  }
}
