package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import H7.b_2;

import S7.f_2;

public final class CategoryExplanationSheetFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private CategoryExplanationSheetFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new CategoryExplanationSheetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a CategoryExplanationSheetFragment throws ClassCastException here.
    injectMembers((CategoryExplanationSheetFragment) instance);
  }

  public void injectMembers(CategoryExplanationSheetFragment instance) {
    injectPresenter(instance, (CategoryExplanationSheetPresenter) presenterProvider.get());
  }

  public static void injectPresenter(CategoryExplanationSheetFragment instance,
      CategoryExplanationSheetPresenter presenter) {
    // This writes the field directly from another class, so presenter must stay non-private in
    // CategoryExplanationSheetFragment.
    instance.presenter = presenter;
  }
}
