/*
 * Builds a CategoryExplanationSheetPresenter by calling its constructor with a BookUseCase from
 * the provider. The module factory in this package instead obtains the same type through
 * CategoryExplanationSheetFragmentModule.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;

public final class CategoryExplanationSheetPresenter_Factory implements Factory {
  private final Provider bookUseCaseProvider;

  private CategoryExplanationSheetPresenter_Factory(Provider bookUseCaseProvider) {
    this.bookUseCaseProvider = bookUseCaseProvider;
  }

  @Override
  public CategoryExplanationSheetPresenter get() {
    return newInstance((BookUseCase) bookUseCaseProvider.get());
  }

  public static CategoryExplanationSheetPresenter_Factory create(
      Provider bookUseCaseProvider) {
    return new CategoryExplanationSheetPresenter_Factory(bookUseCaseProvider);
  }

  public static CategoryExplanationSheetPresenter newInstance(BookUseCase buc) {
    // Each call constructs a new presenter; nothing is cached here.
    return new CategoryExplanationSheetPresenter(buc);
  }
}
