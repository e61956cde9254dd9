package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;

/**
 * Builds the presenter by its constructor. The module factory in this package builds the same type
 * through CategoryExplanationSheetFragmentModule instead.
 */
public final class CategoryExplanationSheetPresenter_Factory implements b_2 {
  private final f_2 bookUseCaseProvider;

  private CategoryExplanationSheetPresenter_Factory(f_2 bookUseCaseProvider) {
    this.bookUseCaseProvider = bookUseCaseProvider;
  }

  @Override
  public CategoryExplanationSheetPresenter get() {
    return newInstance((BookUseCase) bookUseCaseProvider.get());
  }

  public static CategoryExplanationSheetPresenter_Factory create(
      f_2 bookUseCaseProvider) {
    return new CategoryExplanationSheetPresenter_Factory(bookUseCaseProvider);
  }

  /**
   * Each call creates a new presenter around the given BookUseCase.
   */
  public static CategoryExplanationSheetPresenter newInstance(BookUseCase buc) {
    return new CategoryExplanationSheetPresenter(buc);
  }
}
