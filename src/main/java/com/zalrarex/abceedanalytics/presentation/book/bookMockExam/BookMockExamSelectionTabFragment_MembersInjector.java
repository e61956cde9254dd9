/*
 * Fills the presenter field of a BookMockExamSelectionTabFragment. injectMembers takes a presenter
 * from the stored provider and passes it to injectPresenter, which assigns the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BookMockExamSelectionTabFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private BookMockExamSelectionTabFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new BookMockExamSelectionTabFragment_MembersInjector(presenterProvider);
  }

  /**
   * Untyped entry point required by MembersInjector; an argument that is not this fragment type
   * fails the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((BookMockExamSelectionTabFragment) instance);
  }

  public void injectMembers(BookMockExamSelectionTabFragment instance) {
    injectPresenter(instance, (BookMockExamSelectionTabPresenter) presenterProvider.get());
  }

  public static void injectPresenter(BookMockExamSelectionTabFragment instance,
      BookMockExamSelectionTabPresenter presenter) {
    // Direct field write, so presenter must be visible from this package; each call replaces any
    // earlier value.
    instance.presenter = presenter;
  }
}
