/*
 * Obtains a CategoryExplanationSheetPresenter from CategoryExplanationSheetFragmentModule rather
 * than from a constructor. get() fetches a BookUseCase from its provider and forwards it, with the
 * module kept since construction, to the static provideCategoryExplanationSheetPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;

public final class CategoryExplanationSheetFragmentModule_ProvideCategoryExplanationSheetPresenterFactory implements Factory {
  /**
   * Kept for the factory's lifetime and called on every get(), so whether callers share one
   * presenter depends on the module's provide method.
   */
  private final CategoryExplanationSheetFragmentModule module;

  private final Provider bookUseCaseProvider;

  private CategoryExplanationSheetFragmentModule_ProvideCategoryExplanationSheetPresenterFactory(
      CategoryExplanationSheetFragmentModule module, Provider bookUseCaseProvider) {
    this.module = module;
    this.bookUseCaseProvider = bookUseCaseProvider;
  }

  @Override
  public CategoryExplanationSheetPresenter get() {
    return provideCategoryExplanationSheetPresenter(module, (BookUseCase) bookUseCaseProvider.get());
  }

  public static CategoryExplanationSheetFragmentModule_ProvideCategoryExplanationSheetPresenterFactory create(
      CategoryExplanationSheetFragmentModule module, Provider bookUseCaseProvider) {
    return new CategoryExplanationSheetFragmentModule_ProvideCategoryExplanationSheetPresenterFactory(module, bookUseCaseProvider);
  }

  /**
   * The module's result passes through Preconditions.d before the cast. A result of another type fails here
   * with ClassCastException.
   */
  public static CategoryExplanationSheetPresenter provideCategoryExplanationSheetPresenter(
      CategoryExplanationSheetFragmentModule instance, BookUseCase buc) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null presenter never reaches a caller of get(). A null instance fails with
    // NullPointerException before the module is reached.
    return (CategoryExplanationSheetPresenter) Preconditions.checkNotNullFromProvides(instance.provideCategoryExplanationSheetPresenter(buc));
  }
}
