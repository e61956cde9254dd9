/*
 * Fills the presenter field of CategoryExplanationSheetFragment. injectMembers takes a presenter
 * from the stored provider and passes it to injectPresenter, which assigns the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CategoryExplanationSheetFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private CategoryExplanationSheetFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new CategoryExplanationSheetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast comes first, so an object of any other type throws ClassCastException before the
    // provider is called.
    injectMembers((CategoryExplanationSheetFragment) instance);
  }

  public void injectMembers(CategoryExplanationSheetFragment instance) {
    injectPresenter(instance, (CategoryExplanationSheetPresenter) presenterProvider.get());
  }

  public static void injectPresenter(CategoryExplanationSheetFragment instance,
      CategoryExplanationSheetPresenter presenter) {
    // A direct field write, so the fragment's presenter field cannot be private. No null check is
    // made here.
    instance.presenter = presenter;
  }
}
