package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.FindCategoryBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Creates CategoryMoreBooksPresenter through its constructor, without going through
 * CategoryMoreBooksFragmentModule.
 */
public final class CategoryMoreBooksPresenter_Factory implements b_2 {
  private final f_2 findCategoryBooksUseCaseProvider;

  private final f_2 mUseCaseHandlerProvider;

  private CategoryMoreBooksPresenter_Factory(
      f_2 findCategoryBooksUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    this.findCategoryBooksUseCaseProvider = findCategoryBooksUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public CategoryMoreBooksPresenter get() {
    // Each get() queries both providers again, so whether instances are shared is up to those
    // providers.
    return newInstance((FindCategoryBooksUseCase) findCategoryBooksUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static CategoryMoreBooksPresenter_Factory create(
      f_2 findCategoryBooksUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    return new CategoryMoreBooksPresenter_Factory(findCategoryBooksUseCaseProvider, mUseCaseHandlerProvider);
  }

  public static CategoryMoreBooksPresenter newInstance(
      FindCategoryBooksUseCase findCategoryBooksUseCase, UseCaseHandler mUseCaseHandler) {
    return new CategoryMoreBooksPresenter(findCategoryBooksUseCase, mUseCaseHandler);
  }
}
