/*
 * Supplies a CategoryMoreBooksPresenter by passing a FindCategoryBooksUseCase and a UseCaseHandler
 * to the module's provideCategoryMoreBooksPresenter. create holds the module and two raw
 * providers. get fetches one value from each provider, casts it to its type and calls the static
 * helper, which throws rather than return a null presenter.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.FindCategoryBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class CategoryMoreBooksFragmentModule_ProvideCategoryMoreBooksPresenterFactory implements Factory {
  private final CategoryMoreBooksFragmentModule module;

  private final Provider findCategoryBooksUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private CategoryMoreBooksFragmentModule_ProvideCategoryMoreBooksPresenterFactory(
      CategoryMoreBooksFragmentModule module,
      Provider findCategoryBooksUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.findCategoryBooksUseCaseProvider = findCategoryBooksUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Both providers are queried on every call, so whether use cases are shared across presenters
   * depends on their scoping.
   */
  @Override
  public CategoryMoreBooksPresenter get() {
    return provideCategoryMoreBooksPresenter(module, (FindCategoryBooksUseCase) findCategoryBooksUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static CategoryMoreBooksFragmentModule_ProvideCategoryMoreBooksPresenterFactory create(
      CategoryMoreBooksFragmentModule module,
      Provider findCategoryBooksUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new CategoryMoreBooksFragmentModule_ProvideCategoryMoreBooksPresenterFactory(module, findCategoryBooksUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * This can be called with no factory instance. A null from the module method makes
   * checkNotNullFromProvides throw instead of being returned.
   */
  public static CategoryMoreBooksPresenter provideCategoryMoreBooksPresenter(
      CategoryMoreBooksFragmentModule instance, FindCategoryBooksUseCase findCategoryBooksUseCase,
      UseCaseHandler useCaseHandler) {
    // The module's result passes through Preconditions.d before it is cast to CategoryMoreBooksPresenter.
    return (CategoryMoreBooksPresenter) Preconditions.checkNotNullFromProvides(instance.provideCategoryMoreBooksPresenter(findCategoryBooksUseCase, useCaseHandler));
  }
}
