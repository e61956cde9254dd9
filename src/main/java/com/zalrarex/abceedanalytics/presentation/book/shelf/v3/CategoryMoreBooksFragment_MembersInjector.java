package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import H7.b_2;

import S7.f_2;

/**
 * Sets mPresenter on a CategoryMoreBooksFragment, taking one fresh get() from the provider per
 * injectMembers call.
 */
public final class CategoryMoreBooksFragment_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private CategoryMoreBooksFragment_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new CategoryMoreBooksFragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // Any instance that is not a CategoryMoreBooksFragment throws ClassCastException here.
    injectMembers((CategoryMoreBooksFragment) instance);
  }

  public void injectMembers(CategoryMoreBooksFragment instance) {
    injectMPresenter(instance, (CategoryMoreBooksPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(CategoryMoreBooksFragment instance,
      CategoryMoreBooksPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
