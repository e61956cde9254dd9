/*
 * Injects a BookDetailChildFragmentPresenter into a BookDetailChildFragment by writing its
 * presenter field directly.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BookDetailChildFragment_MembersInjector implements MembersInjector<BookDetailChildFragment> {
  private final Provider<BookDetailChildFragmentPresenter> presenterProvider;

  private BookDetailChildFragment_MembersInjector(
      Provider<BookDetailChildFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BookDetailChildFragment instance) {
    // Each call fetches a presenter from the provider, so injecting the same fragment twice can
    // replace the field with a different instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BookDetailChildFragment> create(
      Provider<BookDetailChildFragmentPresenter> presenterProvider) {
    return new BookDetailChildFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(BookDetailChildFragment instance,
      BookDetailChildFragmentPresenter presenter) {
    // Assigning the field directly requires presenter to be visible from this package and not
    // final.
    instance.presenter = presenter;
  }
}
