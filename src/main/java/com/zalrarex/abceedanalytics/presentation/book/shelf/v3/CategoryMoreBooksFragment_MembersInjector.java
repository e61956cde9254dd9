/*
 * Sets the mPresenter field of a CategoryMoreBooksFragment from a presenter provider fixed at
 * create.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CategoryMoreBooksFragment_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private CategoryMoreBooksFragment_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new CategoryMoreBooksFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Casting here means any argument other than a CategoryMoreBooksFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CategoryMoreBooksFragment) instance);
  }

  public void injectMembers(CategoryMoreBooksFragment instance) {
    injectMPresenter(instance, (CategoryMoreBooksPresenter) mPresenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly. It can also be called alone, with a presenter
   * obtained some other way.
   */
  public static void injectMPresenter(CategoryMoreBooksFragment instance,
      CategoryMoreBooksPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
