package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.FindCategoryBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Builds a CategoryMoreBooksPresenter through the module's provideCategoryMoreBooksPresenter. Both
 * dependencies are fetched again from their providers on every get().
 */
public final class CategoryMoreBooksFragmentModule_ProvideCategoryMoreBooksPresenterFactory implements b_2 {
  private final CategoryMoreBooksFragmentModule module;

  private final f_2 findCategoryBooksUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private CategoryMoreBooksFragmentModule_ProvideCategoryMoreBooksPresenterFactory(
      CategoryMoreBooksFragmentModule module,
      f_2 findCategoryBooksUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    this.module = module;
    this.findCategoryBooksUseCaseProvider = findCategoryBooksUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public CategoryMoreBooksPresenter get() {
    // The provider results are cast without checks, so the wrong type fails here with
    // ClassCastException.
    return provideCategoryMoreBooksPresenter(module, (FindCategoryBooksUseCase) findCategoryBooksUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static CategoryMoreBooksFragmentModule_ProvideCategoryMoreBooksPresenterFactory create(
      CategoryMoreBooksFragmentModule module,
      f_2 findCategoryBooksUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    return new CategoryMoreBooksFragmentModule_ProvideCategoryMoreBooksPresenterFactory(module, findCategoryBooksUseCaseProvider, useCaseHandlerProvider);
  }

  public static CategoryMoreBooksPresenter provideCategoryMoreBooksPresenter(
      CategoryMoreBooksFragmentModule instance, FindCategoryBooksUseCase findCategoryBooksUseCase,
      UseCaseHandler useCaseHandler) {
    // The module's result passes through e_2.d before it is cast to CategoryMoreBooksPresenter.
    return (CategoryMoreBooksPresenter) e_2.d(instance.provideCategoryMoreBooksPresenter(findCategoryBooksUseCase, useCaseHandler));
  }
}
