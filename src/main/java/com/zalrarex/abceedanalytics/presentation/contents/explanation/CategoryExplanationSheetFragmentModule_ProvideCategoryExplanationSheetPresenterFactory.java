package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;

/**
 * The presenter comes from the module's provideCategoryExplanationSheetPresenter, not from a
 * constructor. Changes to how it is built therefore belong in the module.
 */
public final class CategoryExplanationSheetFragmentModule_ProvideCategoryExplanationSheetPresenterFactory implements b_2 {
  private final CategoryExplanationSheetFragmentModule module;

  private final f_2 bookUseCaseProvider;

  private CategoryExplanationSheetFragmentModule_ProvideCategoryExplanationSheetPresenterFactory(
      CategoryExplanationSheetFragmentModule module, f_2 bookUseCaseProvider) {
    this.module = module;
    this.bookUseCaseProvider = bookUseCaseProvider;
  }

  @Override
  public CategoryExplanationSheetPresenter get() {
    return provideCategoryExplanationSheetPresenter(module, (BookUseCase) bookUseCaseProvider.get());
  }

  public static CategoryExplanationSheetFragmentModule_ProvideCategoryExplanationSheetPresenterFactory create(
      CategoryExplanationSheetFragmentModule module, f_2 bookUseCaseProvider) {
    return new CategoryExplanationSheetFragmentModule_ProvideCategoryExplanationSheetPresenterFactory(module, bookUseCaseProvider);
  }

  /**
   * The module's result passes through e_2.d before the cast. A result of another type fails here
   * with ClassCastException.
   */
  public static CategoryExplanationSheetPresenter provideCategoryExplanationSheetPresenter(
      CategoryExplanationSheetFragmentModule instance, BookUseCase buc) {
    return (CategoryExplanationSheetPresenter) e_2.d(instance.provideCategoryExplanationSheetPresenter(buc));
  }
}
