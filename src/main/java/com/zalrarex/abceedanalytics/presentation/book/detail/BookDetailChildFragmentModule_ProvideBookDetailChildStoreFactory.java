/*
 * Supplies a BookDetailChildStore by calling the store provide method on
 * BookDetailChildFragmentModule. It needs no other dependencies, so the module is its only state.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildStore;

import dagger.internal.Factory;

public final class BookDetailChildFragmentModule_ProvideBookDetailChildStoreFactory implements Factory<BookDetailChildStore> {
  private final BookDetailChildFragmentModule module;

  private BookDetailChildFragmentModule_ProvideBookDetailChildStoreFactory(
      BookDetailChildFragmentModule module) {
    this.module = module;
  }

  @Override
  public BookDetailChildStore get() {
    return provideBookDetailChildStore(module);
  }

  public static BookDetailChildFragmentModule_ProvideBookDetailChildStoreFactory create(
      BookDetailChildFragmentModule module) {
    return new BookDetailChildFragmentModule_ProvideBookDetailChildStoreFactory(module);
  }

  public static BookDetailChildStore provideBookDetailChildStore(
      BookDetailChildFragmentModule instance) {
    // If the module returns a null store, Preconditions.checkNotNullFromProvides throws instead of
    // returning null. Each call asks the module again, and nothing is cached here.
    return (BookDetailChildStore) Preconditions.checkNotNullFromProvides(instance.provideBookDetailChildStore());
  }
}
