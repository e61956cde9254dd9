package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

import H7.b_2;

import S7.f_2;

public final class BookMockExamSelectionTabFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private BookMockExamSelectionTabFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new BookMockExamSelectionTabFragment_MembersInjector(presenterProvider);
  }

  /**
   * Untyped entry point. Any instance that is not a BookMockExamSelectionTabFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BookMockExamSelectionTabFragment) instance);
  }

  public void injectMembers(BookMockExamSelectionTabFragment instance) {
    injectPresenter(instance, (BookMockExamSelectionTabPresenter) presenterProvider.get());
  }

  public static void injectPresenter(BookMockExamSelectionTabFragment instance,
      BookMockExamSelectionTabPresenter presenter) {
    // Assigns the field directly, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
