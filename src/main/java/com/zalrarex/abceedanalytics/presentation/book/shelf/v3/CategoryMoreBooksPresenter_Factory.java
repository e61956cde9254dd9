/*
 * Creates CategoryMoreBooksPresenter objects through their constructor, taking a
 * FindCategoryBooksUseCase and a UseCaseHandler from two raw providers set at create. get reads
 * both providers on each call and passes the values to newInstance, so every call yields a
 * separate presenter.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.FindCategoryBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class CategoryMoreBooksPresenter_Factory implements Factory {
  private final Provider findCategoryBooksUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private CategoryMoreBooksPresenter_Factory(
      Provider findCategoryBooksUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.findCategoryBooksUseCaseProvider = findCategoryBooksUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public CategoryMoreBooksPresenter get() {
    return newInstance((FindCategoryBooksUseCase) findCategoryBooksUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static CategoryMoreBooksPresenter_Factory create(
      Provider findCategoryBooksUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new CategoryMoreBooksPresenter_Factory(findCategoryBooksUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Hands both arguments straight to the constructor, with no null check in this method.
   */
  public static CategoryMoreBooksPresenter newInstance(
      FindCategoryBooksUseCase findCategoryBooksUseCase, UseCaseHandler mUseCaseHandler) {
    return new CategoryMoreBooksPresenter(findCategoryBooksUseCase, mUseCaseHandler);
  }
}
